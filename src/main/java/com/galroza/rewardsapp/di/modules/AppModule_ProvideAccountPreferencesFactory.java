/*
 * Supplies AccountPreferences by resolving a KeyStoreCipher from its provider and handing it to
 * AppModule.provideAccountPreferences. get() goes through provideInstance, which resolves the
 * provider, to proxyProvideAccountPreferences, which makes the module call. The module and
 * provider are fixed by the constructor.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.keystore.KeyStoreCipher;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAccountPreferencesFactory implements Factory<AccountPreferences> {
  private final AppModule module;

  private final Provider<KeyStoreCipher> keyStoreCipherProvider;

  public AppModule_ProvideAccountPreferencesFactory(
      AppModule module, Provider<KeyStoreCipher> keyStoreCipherProvider) {
    this.module = module;
    this.keyStoreCipherProvider = keyStoreCipherProvider;
  }

  @Override
  public AccountPreferences get() {
    return provideInstance(module, keyStoreCipherProvider);
  }

  public static AppModule_ProvideAccountPreferencesFactory create(
      AppModule module, Provider<KeyStoreCipher> keyStoreCipherProvider) {
    return new AppModule_ProvideAccountPreferencesFactory(module, keyStoreCipherProvider);
  }

  public static AccountPreferences provideInstance(
      AppModule module, Provider<KeyStoreCipher> keyStoreCipherProvider) {
    // The cipher is fetched on every call. If the provider builds a new cipher each time, each
    // AccountPreferences request gets its own cipher.
    return proxyProvideAccountPreferences(module, keyStoreCipherProvider.get());
  }

  public static AccountPreferences proxyProvideAccountPreferences(
      AppModule instance, KeyStoreCipher keyStoreCipher) {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideAccountPreferences(keyStoreCipher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
