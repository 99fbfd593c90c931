/*
 * Creates a RegistriaModel from a RegistriaRepository and AccountPreferences using
 * ModelsModule.provideRegistriaModel. get sends the module and both providers to provideInstance,
 * which resolves them and calls proxyProvideRegistriaModel, where the module builds the model and
 * a null result is turned into an exception. The static create and proxy methods expose the same
 * steps without an instance.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.registria.RegistriaModel;
import com.galroza.rewardsapp.network.repositories.registria.RegistriaRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideRegistriaModelFactory implements Factory<RegistriaModel> {
  private final ModelsModule module;

  /**
   * Provider for the repository; the instance is pulled only when a RegistriaModel is needed.
   */
  private final Provider<RegistriaRepository> registriaRepositoryProvider;

  /**
   * AccountPreferences are injected alongside the repository, so the model can read account state
   * as well as remote data.
   */
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ModelsModule_ProvideRegistriaModelFactory(
      ModelsModule module,
      Provider<RegistriaRepository> registriaRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.registriaRepositoryProvider = registriaRepositoryProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public RegistriaModel get() {
    return provideInstance(module, registriaRepositoryProvider, accountPreferencesProvider);
  }

  public static ModelsModule_ProvideRegistriaModelFactory create(
      ModelsModule module,
      Provider<RegistriaRepository> registriaRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ModelsModule_ProvideRegistriaModelFactory(module, registriaRepositoryProvider, accountPreferencesProvider);
  }

  public static RegistriaModel provideInstance(
      ModelsModule module,
      Provider<RegistriaRepository> registriaRepositoryProvider,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // The repository is resolved before the preferences on each call; nothing is cached between
    // calls.
    return proxyProvideRegistriaModel(module, registriaRepositoryProvider.get(), accountPreferencesProvider.get());
  }

  public static RegistriaModel proxyProvideRegistriaModel(
      ModelsModule module,
      RegistriaRepository repository,
      AccountPreferences preferences) {
    // Arguments must stay in the order providePointsModel-style bindings use here, repository then
    // preferences; null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegistriaModel(repository, preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
