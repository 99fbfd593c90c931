/*
 * Creates an EarnActivitiesRepository from an EarnActivitiesApi, AccountPreferences and an
 * AuthHelper, each resolved from its provider and given to the module's
 * provideEarnActivitiesRepository. Unlike the content and disc registration factories, every
 * signature here puts preferences before the auth helper, matching the module method's parameter
 * order. get() goes through provideInstance to proxyProvideEarnActivitiesRepository, which calls
 * the module and rejects null. No result is cached.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.EarnActivitiesApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.earnactivities.EarnActivitiesRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideEarnActivitiesRepositoryFactory
        implements Factory<EarnActivitiesRepository> {
  private final ApiModule module;

  private final Provider<EarnActivitiesApi> earnActivitiesApiProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<AuthHelper> authHelperProvider;

  /**
   * Arguments are stored unchanged; because the provider types differ, swapping preferences and
   * auth helper would not compile.
   */
  public ApiModule_ProvideEarnActivitiesRepositoryFactory(
          ApiModule module,
          Provider<EarnActivitiesApi> earnActivitiesApiProvider,
          Provider<AccountPreferences> accountPreferencesProvider,
          Provider<AuthHelper> authHelperProvider) {
    this.module = module;
    this.earnActivitiesApiProvider = earnActivitiesApiProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.authHelperProvider = authHelperProvider;
  }

  @Override
  public EarnActivitiesRepository get() {
    // Reuses the static path with this factory's stored module and providers.
    return provideInstance(
            module, earnActivitiesApiProvider, accountPreferencesProvider, authHelperProvider);
  }

  public static EarnActivitiesRepository provideInstance(
          ApiModule module,
          Provider<EarnActivitiesApi> earnActivitiesApiProvider,
          Provider<AccountPreferences> accountPreferencesProvider,
          Provider<AuthHelper> authHelperProvider) {
    // Resolution order is api, preferences, auth helper; if a provider throws, the ones after it
    // are skipped and the module is not called.
    return proxyProvideEarnActivitiesRepository(
            module,
            earnActivitiesApiProvider.get(),
            accountPreferencesProvider.get(),
            authHelperProvider.get());
  }

  public static ApiModule_ProvideEarnActivitiesRepositoryFactory create(
          ApiModule module,
          Provider<EarnActivitiesApi> earnActivitiesApiProvider,
          Provider<AccountPreferences> accountPreferencesProvider,
          Provider<AuthHelper> authHelperProvider) {
    return new ApiModule_ProvideEarnActivitiesRepositoryFactory(
            module, earnActivitiesApiProvider, accountPreferencesProvider, authHelperProvider);
  }

  public static EarnActivitiesRepository proxyProvideEarnActivitiesRepository(
          ApiModule instance,
          EarnActivitiesApi earnActivitiesApi,
          AccountPreferences accountPreferences,
          AuthHelper authHelper) {
    // Forwards the values in the order the module method declares and turns a null result into
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
            instance.provideEarnActivitiesRepository(
                    earnActivitiesApi, accountPreferences, authHelper),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
