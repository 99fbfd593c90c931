/*
 * Supplies AppPreferences by calling AppModule.provideUserPreferences with no inputs, routed from
 * get() through provideInstance to proxyProvideUserPreferences.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.preferences.user.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideUserPreferencesFactory implements Factory<AppPreferences> {
  private final AppModule module;

  public AppModule_ProvideUserPreferencesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppPreferences get() {
    return provideInstance(module);
  }

  public static AppModule_ProvideUserPreferencesFactory create(AppModule module) {
    return new AppModule_ProvideUserPreferencesFactory(module);
  }

  public static AppPreferences provideInstance(AppModule module) {
    return proxyProvideUserPreferences(module);
  }

  public static AppPreferences proxyProvideUserPreferences(AppModule instance) {
    // A null return throws a NullPointerException with this message. No instance is held here, so
    // every get() calls the module again.
    return Preconditions.checkNotNull(instance.provideUserPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
