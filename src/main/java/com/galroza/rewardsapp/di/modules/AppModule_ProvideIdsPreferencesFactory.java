/*
 * Supplies IdsPreferences by resolving a Context and a KeyStoreCipher and passing both to
 * AppModule.provideIdsPreferences. get() delegates to provideInstance, which resolves the two
 * providers, and then to proxyProvideIdsPreferences, which calls the module and rejects null. The
 * module and providers are fixed at construction.
 */
package com.galroza.rewardsapp.di.modules;

import android.content.Context;

import com.galroza.rewardsapp.business.keystore.KeyStoreCipher;
import com.galroza.rewardsapp.preferences.account.IdsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideIdsPreferencesFactory implements Factory<IdsPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<KeyStoreCipher> keyStoreCipherProvider;

  public AppModule_ProvideIdsPreferencesFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<KeyStoreCipher> keyStoreCipherProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.keyStoreCipherProvider = keyStoreCipherProvider;
  }

  @Override
  public IdsPreferences get() {
    return provideInstance(module, contextProvider, keyStoreCipherProvider);
  }

  public static AppModule_ProvideIdsPreferencesFactory create(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<KeyStoreCipher> keyStoreCipherProvider) {
    return new AppModule_ProvideIdsPreferencesFactory(module, contextProvider, keyStoreCipherProvider);
  }

  public static IdsPreferences provideInstance(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<KeyStoreCipher> keyStoreCipherProvider) {
    // Arguments are evaluated left to right, so the context provider is resolved before the cipher
    // provider. If the context provider fails, the cipher provider is never asked and the module
    // is not called.
    return proxyProvideIdsPreferences(module, contextProvider.get(), keyStoreCipherProvider.get());
  }

  public static IdsPreferences proxyProvideIdsPreferences(
      AppModule instance, Context context, KeyStoreCipher keyStoreCipher) {
    // A null IdsPreferences from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideIdsPreferences(context, keyStoreCipher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
