/*
 * Returns a PcrModel built by ModelsModule.providePcrModel from a PcrRepository. get delegates to
 * provideInstance, which pulls the repository from its provider and hands it to
 * proxyProvidePcrModel, where the module call happens and a null result is refused.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.pcr.PcrModel;
import com.galroza.rewardsapp.network.repositories.pcr.PcrRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvidePcrModelFactory implements Factory<PcrModel> {
  private final ModelsModule module;

  /**
   * Held as a Provider so the PcrRepository is only created or looked up when get runs.
   */
  private final Provider<PcrRepository> pcrRepositoryProvider;

  public ModelsModule_ProvidePcrModelFactory(
      ModelsModule module,
      Provider<PcrRepository> pcrRepositoryProvider) {
    this.module = module;
    this.pcrRepositoryProvider = pcrRepositoryProvider;
  }

  @Override
  public PcrModel get() {
    return provideInstance(module, pcrRepositoryProvider);
  }

  public static ModelsModule_ProvidePcrModelFactory create(
      ModelsModule module,
      Provider<PcrRepository> pcrRepositoryProvider) {
    return new ModelsModule_ProvidePcrModelFactory(module, pcrRepositoryProvider);
  }

  public static PcrModel provideInstance(
      ModelsModule module,
      Provider<PcrRepository> pcrRepositoryProvider) {
    // One repository lookup per call; without scoping on the component, every get yields a new
    // PcrModel.
    return proxyProvidePcrModel(module, pcrRepositoryProvider.get());
  }

  public static PcrModel proxyProvidePcrModel(ModelsModule module, PcrRepository repository) {
    // Throws NullPointerException with this message if the module hands back null.
    return Preconditions.checkNotNull(
        module.providePcrModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
