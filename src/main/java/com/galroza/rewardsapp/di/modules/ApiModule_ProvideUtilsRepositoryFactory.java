/*
 * Builds a UtilsRepository for Dagger from a UtilsApi, an AuthHelper and AccountPreferences,
 * passed to ApiModule.provideUtilsRepository. get() sends the module and three stored providers to
 * provideInstance. provideInstance resolves one value from each provider and calls
 * proxyProvideUtilsRepository, where a null result is rejected. Nothing is kept between calls, so
 * each get() asks all providers and the module again.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.UtilsApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideUtilsRepositoryFactory implements Factory<UtilsRepository> {
  private final ApiModule module;

  private final Provider<UtilsApi> utilsApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ApiModule_ProvideUtilsRepositoryFactory(ApiModule module,
      Provider<UtilsApi> utilsApiProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.utilsApiProvider = utilsApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public UtilsRepository get() {
    return provideInstance(module, utilsApiProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static ApiModule_ProvideUtilsRepositoryFactory create(ApiModule module,
      Provider<UtilsApi> utilsApiProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideUtilsRepositoryFactory(
        module, utilsApiProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static UtilsRepository provideInstance(ApiModule module,
      Provider<UtilsApi> utilsApiProvider, Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // Arguments are evaluated left to right, so the providers are asked in this order: utils API,
    // auth helper, preferences. An exception from one provider leaves the later ones unasked.
    return proxyProvideUtilsRepository(
        module, utilsApiProvider.get(), authHelperProvider.get(), accountPreferencesProvider.get());
  }

  public static UtilsRepository proxyProvideUtilsRepository(ApiModule instance, UtilsApi utilsApi,
      AuthHelper authHelper, AccountPreferences accountPreferences) {
    // A null from the module becomes a NullPointerException with this message here, instead of
    // reaching the class that injected the repository.
    return Preconditions.checkNotNull(
        instance.provideUtilsRepository(utilsApi, authHelper, accountPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
