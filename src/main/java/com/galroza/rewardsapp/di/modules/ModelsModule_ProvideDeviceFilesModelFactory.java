/*
 * Supplies a ResourcesModel by calling ModelsModule.provideDeviceFilesModel with an Android
 * Context. get hands the stored module and Context provider to provideInstance, which resolves the
 * Context and passes it on to proxyProvideDeviceFilesModel, where the module's result is
 * null-checked.
 */
package com.galroza.rewardsapp.di.modules;

import android.content.Context;

import com.galroza.rewardsapp.business.devicefiles.ResourcesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideDeviceFilesModelFactory implements Factory<ResourcesModel> {
  private final ModelsModule module;

  private final Provider<Context> contextProvider;

  public ModelsModule_ProvideDeviceFilesModelFactory(
      ModelsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesModel get() {
    return provideInstance(module, contextProvider);
  }

  public static ModelsModule_ProvideDeviceFilesModelFactory create(
      ModelsModule module,
      Provider<Context> contextProvider) {
    return new ModelsModule_ProvideDeviceFilesModelFactory(module, contextProvider);
  }

  public static ResourcesModel provideInstance(
      ModelsModule module,
      Provider<Context> contextProvider) {
    // The Context is resolved on every call and nothing is kept in a field, so each get asks the
    // module for a fresh ResourcesModel unless the surrounding component scopes this binding.
    return proxyProvideDeviceFilesModel(module, contextProvider.get());
  }

  public static ResourcesModel proxyProvideDeviceFilesModel(ModelsModule module, Context context) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so a
    // null model is never injected.
    return Preconditions.checkNotNull(
        module.provideDeviceFilesModel(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
