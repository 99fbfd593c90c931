/*
 * Produces the app's Logger by passing AccountPreferences to ModelsModule.provideLogger. get goes
 * through provideInstance, which resolves the preferences from their provider, to
 * proxyProvideLogger, which invokes the module and insists on a non-null Logger.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.logging.Logger;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ModelsModule module;

  /**
   * The preferences are held as a Provider, so they are resolved lazily at each get rather than
   * when the factory is built.
   */
  private final Provider<AccountPreferences> accountPreferencesProvider;

  public ModelsModule_ProvideLoggerFactory(
      ModelsModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    this.module = module;
    this.accountPreferencesProvider = accountPreferencesProvider;
  }

  @Override
  public Logger get() {
    return provideInstance(module, accountPreferencesProvider);
  }

  public static ModelsModule_ProvideLoggerFactory create(
      ModelsModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    return new ModelsModule_ProvideLoggerFactory(module, accountPreferencesProvider);
  }

  public static Logger provideInstance(
      ModelsModule module,
      Provider<AccountPreferences> accountPreferencesProvider) {
    // Each call resolves AccountPreferences afresh; whether that yields a shared instance depends
    // on how that provider is bound.
    return proxyProvideLogger(module, accountPreferencesProvider.get());
  }

  public static Logger proxyProvideLogger(ModelsModule module, AccountPreferences preferences) {
    // A null Logger from the module makes this throw NullPointerException carrying the given
    // message.
    return Preconditions.checkNotNull(
        module.provideLogger(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
