/*
 * Supplies ProdUrlPreferences from AppModule.provideProdUrlPreferences, which takes no inputs,
 * along the path get() to provideInstance to proxyProvideProdUrlPreferences.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.preferences.url.ProdUrlPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideProdUrlPreferencesFactory implements Factory<ProdUrlPreferences> {
  private final AppModule module;

  public AppModule_ProvideProdUrlPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProdUrlPreferences get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideProdUrlPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideProdUrlPreferencesFactory(module);
  }

  public static ProdUrlPreferences provideInstance(AppModule module) {
    return proxyProvideProdUrlPreferences(module);
  }

  public static ProdUrlPreferences proxyProvideProdUrlPreferences(AppModule instance) {
    // checkNotNull turns a null from the module into a NullPointerException carrying this message,
    // so dependents never receive null. No instance is held here, so each get() repeats the module
    // call.
    return Preconditions.checkNotNull(instance.provideProdUrlPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
