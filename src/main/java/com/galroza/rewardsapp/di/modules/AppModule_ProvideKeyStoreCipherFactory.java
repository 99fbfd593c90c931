/*
 * Supplies a KeyStoreCipher built by AppModule.provideKeyStoreCipher from a Context resolved on
 * each call. get() runs provideInstance, which resolves the context, and then
 * proxyProvideKeyStoreCipher, which calls the module and throws a NullPointerException on a null
 * result.
 */
package com.galroza.rewardsapp.di.modules;

import android.content.Context;

import com.galroza.rewardsapp.business.keystore.KeyStoreCipher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideKeyStoreCipherFactory implements Factory<KeyStoreCipher> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideKeyStoreCipherFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyStoreCipher get() {
    return provideInstance(module, contextProvider);
  }

  public static AppModule_ProvideKeyStoreCipherFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideKeyStoreCipherFactory(module, contextProvider);
  }

  public static KeyStoreCipher provideInstance(
      AppModule module, Provider<Context> contextProvider) {
    // The context is taken from its provider when get() is called, not at construction. Nothing is
    // cached here, so whether callers share one cipher depends only on what the module method
    // returns each time.
    return proxyProvideKeyStoreCipher(module, contextProvider.get());
  }

  public static KeyStoreCipher proxyProvideKeyStoreCipher(
      AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideKeyStoreCipher(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
