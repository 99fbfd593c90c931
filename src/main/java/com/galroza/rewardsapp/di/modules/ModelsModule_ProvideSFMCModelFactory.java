/*
 * Supplies an SFMCModel by calling ModelsModule.provideSFMCModel with no arguments; get goes
 * through provideInstance to proxyProvideSFMCModel, which null-checks the module's result.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.sfmc.SFMCModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModelsModule_ProvideSFMCModelFactory implements Factory<SFMCModel> {
  private final ModelsModule module;

  public ModelsModule_ProvideSFMCModelFactory(ModelsModule module) {
    this.module = module;
  }

  @Override
  public SFMCModel get() {
    // With no dependencies, the only state needed is the module itself.
    return provideInstance(module);
  }

  public static ModelsModule_ProvideSFMCModelFactory create(ModelsModule module) {
    return new ModelsModule_ProvideSFMCModelFactory(module);
  }

  public static SFMCModel provideInstance(ModelsModule module) {
    return proxyProvideSFMCModel(module);
  }

  public static SFMCModel proxyProvideSFMCModel(ModelsModule module) {
    // If provideSFMCModel returns null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideSFMCModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
