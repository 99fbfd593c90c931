/*
 * Builds a RegistrationModel from a RegistrationRepository through
 * ModelsModule.provideDiscRegistrationModel. The path runs from get to provideInstance, which
 * pulls the repository from its provider, and then to proxyProvideDiscRegistrationModel, which
 * calls the module and rejects a null result. The static create and proxy methods let callers
 * build the factory or the model without going through get.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.discregistration.RegistrationModel;
import com.galroza.rewardsapp.network.repositories.discregistration.RegistrationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideDiscRegistrationModelFactory implements Factory<RegistrationModel> {
  private final ModelsModule module;

  /**
   * This is a Provider rather than a repository instance, so the repository is looked up only when
   * a model is actually requested.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public ModelsModule_ProvideDiscRegistrationModelFactory(
      ModelsModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.module = module;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public RegistrationModel get() {
    return provideInstance(module, registrationRepositoryProvider);
  }

  public static ModelsModule_ProvideDiscRegistrationModelFactory create(
      ModelsModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new ModelsModule_ProvideDiscRegistrationModelFactory(module, registrationRepositoryProvider);
  }

  public static RegistrationModel provideInstance(
      ModelsModule module,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    // The repository is fetched here, once per provideInstance call, before the module method
    // runs.
    return proxyProvideDiscRegistrationModel(module, registrationRepositoryProvider.get());
  }

  public static RegistrationModel proxyProvideDiscRegistrationModel(
      ModelsModule module,
      RegistrationRepository repository) {
    // A null RegistrationModel from the module stops here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideDiscRegistrationModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
