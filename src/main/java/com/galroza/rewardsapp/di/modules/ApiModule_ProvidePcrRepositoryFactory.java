/*
 * Assembles a PcrRepository for Dagger from a PcrApi, an AuthHelper and AccountPreferences through
 * ApiModule.providePcrRepository. The methods get() and provideInstance pull the three values from
 * their providers in that order, and the proxy receives them already resolved. All paths reject a
 * null repository with NullPointerException.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.PcrApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvidePcrRepositoryFactory
    implements Factory<PcrRepository> {
  private final ApiModule module;

  private final Provider<PcrApi> pcrApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Stores the providers as passed; none is null-checked, so a null provider fails only on first
   * use in get().
   */
  public ApiModule_ProvidePcrRepositoryFactory(
      ApiModule module, Provider<PcrApi> pcrApiProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.pcrApiProvider = pcrApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public PcrRepository get() {
    // The PcrApi provider is asked first and the AccountPreferences provider last. If an earlier
    // one throws, the later ones are skipped and no repository is made. Each call builds through
    // the module again, since nothing is cached.
    return Preconditions.checkNotNull(
        module.providePcrRepository(
            pcrApiProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvidePcrRepositoryFactory create(
      ApiModule module, Provider<PcrApi> pcrApiProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvidePcrRepositoryFactory(
        module, pcrApiProvider, authHelperProvider, accountPreferencesProvider);
  }

  /** Proxies {@link ApiModule#providePcrRepository(PcrApi, AuthHelper, AccountPreferences)}. */
  public static PcrRepository proxyProvidePcrRepository(ApiModule instance, PcrApi pcrApi,
      AuthHelper authHelper, AccountPreferences accountPreferences) {
    // Same null rule as get(), for callers that already hold all three dependencies.
    return Preconditions.checkNotNull(
        instance.providePcrRepository(pcrApi, authHelper, accountPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PcrRepository provideInstance(ApiModule module,
      Provider<PcrApi> pcrApiProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return proxyProvidePcrRepository(
        module, pcrApiProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get());
  }
}
