/*
 * Builds a RegistrationRepository by resolving a DiscRegistrationApi, an AuthHelper and
 * AccountPreferences from their providers and passing them to the module's
 * provideDiscRegistrationRepository. get() runs provideInstance with the stored providers; that
 * method resolves them and calls proxyProvideDiscRegistrationRepository, which makes the module
 * call and the null check. Nothing is cached by the factory, so every get() resolves all three
 * dependencies and calls the module once.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.DiscRegistrationApi;
import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDiscRegistrationRepositoryFactory
    implements Factory<RegistrationRepository> {
  private final ApiModule module;

  private final Provider<DiscRegistrationApi> diskRegistrationApiProvider;

  private final Provider<AuthHelper> authHelperProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  /**
   * Parameter order is api, auth helper, preferences, and create and provideInstance keep the same
   * order. The providers have distinct types, so passing them in the wrong order fails to compile.
   */
  public ApiModule_ProvideDiscRegistrationRepositoryFactory(
      ApiModule module,
      Provider<DiscRegistrationApi> diskRegistrationApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.diskRegistrationApiProvider = diskRegistrationApiProvider;
    this.authHelperProvider = authHelperProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Forwards the stored module and providers unchanged to the static path.
    return provideInstance(
        module, diskRegistrationApiProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static RegistrationRepository provideInstance(
      ApiModule module,
      Provider<DiscRegistrationApi> diskRegistrationApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // Providers are resolved api first, then auth helper, then preferences; an exception in one
    // stops the rest and the module is not called.
    return proxyProvideDiscRegistrationRepository(
        module,
        diskRegistrationApiProvider.get(),
        authHelperProvider.get(),
        accountPreferencesProvider.get());
  }

  public static ApiModule_ProvideDiscRegistrationRepositoryFactory create(
      ApiModule module,
      Provider<DiscRegistrationApi> diskRegistrationApiProvider,
      Provider<AuthHelper> authHelperProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ApiModule_ProvideDiscRegistrationRepositoryFactory(
        module, diskRegistrationApiProvider, authHelperProvider, accountPreferencesProvider);
  }

  public static RegistrationRepository proxyProvideDiscRegistrationRepository(
      ApiModule instance,
      DiscRegistrationApi discRegistrationApi,
      AuthHelper authHelper,
      AccountPreferences accountPreferences) {
    // A null repository throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideDiscRegistrationRepository(discRegistrationApi, authHelper, accountPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
