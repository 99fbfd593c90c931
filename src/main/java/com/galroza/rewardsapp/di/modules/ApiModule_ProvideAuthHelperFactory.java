/*
 * Builds an AuthHelper from an AuthRepository and AccountPreferences, each pulled from its own
 * provider, through the module's provideAuthHelper. get() delegates to the static provideInstance,
 * which resolves both providers and hands the values to proxyProvideAuthHelper for the null check.
 * The static methods can be called without creating a factory object.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.authhelper.AuthHelper;
import com.galroza.rewardsapp.network.repositories.auth.AuthRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideAuthHelperFactory implements Factory<AuthHelper> {
  private final ApiModule module;

  private final Provider<AuthRepository> repositoryProvider;

  private final Provider<AccountPreferences> preferencesProvider;

  public ApiModule_ProvideAuthHelperFactory(
      ApiModule module,
      Provider<AuthRepository> repositoryProvider,
      Provider<AccountPreferences> preferencesProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AuthHelper get() {
    return provideInstance(module, repositoryProvider, preferencesProvider);
  }

  public static AuthHelper provideInstance(
      ApiModule module,
      Provider<AuthRepository> repositoryProvider,
      Provider<AccountPreferences> preferencesProvider) {
    // Java evaluates arguments left to right, so the repository is resolved before the preferences
    // on every call.
    return proxyProvideAuthHelper(module, repositoryProvider.get(), preferencesProvider.get());
  }

  public static ApiModule_ProvideAuthHelperFactory create(
      ApiModule module,
      Provider<AuthRepository> repositoryProvider,
      Provider<AccountPreferences> preferencesProvider) {
    return new ApiModule_ProvideAuthHelperFactory(module, repositoryProvider, preferencesProvider);
  }

  public static AuthHelper proxyProvideAuthHelper(
      ApiModule instance, AuthRepository repository, AccountPreferences preferences) {
    // A null from the module becomes a NullPointerException carrying this message instead of
    // flowing on to callers.
    return Preconditions.checkNotNull(
        instance.provideAuthHelper(repository, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
