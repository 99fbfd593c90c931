/*
 * Assembles an EarnRepository for Dagger from four dependencies: an EarnApi, an AuthHelper, an
 * SFCCAuthHelper and AccountPreferences. The instance holds the module and one Provider per
 * dependency, resolves all four on each get() and passes them to ApiModule.provideEarnRepository.
 * The static provideInstance does the same without an instance, and the static proxy accepts the
 * four values already resolved. Each path turns a null repository into a NullPointerException.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.EarnApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;
import com.galroza.rewardsapp.network.repositories.earn.EarnRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEarnRepositoryFactory
    implements Factory<EarnRepository> {
  private final ApiModule module;

  private final Provider<EarnApi> earnApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<SFCCAuthHelper> sfccAuthHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Stores the providers as given without checking them, so a null provider only shows up as a
   * NullPointerException once get() calls it.
   */
  public ApiModule_ProvideEarnRepositoryFactory(
      ApiModule module,
      Provider<EarnApi> earnApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.earnApiProvider = earnApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.sfccAuthHelperProvider = sfccAuthHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public EarnRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in the order EarnApi,
    // AuthHelper, SFCCAuthHelper, AccountPreferences. If one of them throws, the later ones are
    // never asked and the module method is not called.
    return Preconditions.checkNotNull(
        module.provideEarnRepository(
            earnApiProvider.get(),
            authHelperProvider.get(),
            sfccAuthHelperProvider.get(),
            accountPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideEarnRepositoryFactory create(
      ApiModule module,
      Provider<EarnApi> earnApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideEarnRepositoryFactory(
        module,
        earnApiProvider,
        authHelperProvider,
        sfccAuthHelperProvider,
        accountPreferencesProvider);
  }

  /** Proxies {@link ApiModule#provideEarnRepository(EarnApi, AuthHelper, SFCCAuthHelper, AccountPreferences)}. */
  public static EarnRepository proxyProvideEarnRepository(
      ApiModule instance,
      EarnApi earnApi,
      AuthHelper authHelper,
      SFCCAuthHelper sfccAuthHelper,
      AccountPreferences accountPreferences) {
    // Lets code that already holds the four dependencies build the repository under the same null
    // rule as get().
    return Preconditions.checkNotNull(
        instance.provideEarnRepository(
            earnApi, authHelper, sfccAuthHelper, accountPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarnRepository provideInstance(ApiModule module,
      Provider<EarnApi> earnApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return proxyProvideEarnRepository(
        module,
        earnApiProvider.get(),
        authHelperProvider.get(),
        sfccAuthHelperProvider.get(),
        accountPreferencesProvider.get());
  }
}
