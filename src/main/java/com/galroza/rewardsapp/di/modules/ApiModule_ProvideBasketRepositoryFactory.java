/*
 * Yields a BasketRepository built by the module's provideBasketRepository from a CartApi, an
 * SFCCAuthHelper and AccountPreferences. The constructor and create only store the module and the
 * three providers. get() goes through provideInstance, which resolves the providers in that order,
 * and then proxyProvideBasketRepository applies the non-null check. Nothing is cached, so each
 * get() returns whatever the module builds from a freshly resolved set of dependencies.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.network.api.CartApi;
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper;
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideBasketRepositoryFactory implements Factory<BasketRepository> {
  private final ApiModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<SFCCAuthHelper> sfccAuthHelperProvider;

  private final Provider<AccountPreferences> accountPreferenceProvider;

  /**
   * Providers are stored, not resolved, so building the factory triggers no object creation.
   */
  public ApiModule_ProvideBasketRepositoryFactory(
      ApiModule module,
      Provider<CartApi> cartApiProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.sfccAuthHelperProvider = sfccAuthHelperProvider;
    this.accountPreferenceProvider = accountPreferenceProvider;
  }

  @Override
  public BasketRepository get() {
    return provideInstance(module, cartApiProvider, sfccAuthHelperProvider, accountPreferenceProvider);
  }

  public static BasketRepository provideInstance(
      ApiModule module,
      Provider<CartApi> cartApiProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    // Resolution runs cart api first, then auth helper, then preferences; if one provider throws,
    // the later ones are not called.
    return proxyProvideBasketRepository(module, cartApiProvider.get(), sfccAuthHelperProvider.get(), accountPreferenceProvider.get());
  }

  public static ApiModule_ProvideBasketRepositoryFactory create(
      ApiModule module,
      Provider<CartApi> cartApiProvider,
      Provider<SFCCAuthHelper> sfccAuthHelperProvider,
      Provider<AccountPreferences> accountPreferenceProvider) {
    return new ApiModule_ProvideBasketRepositoryFactory(module,
        cartApiProvider,
        sfccAuthHelperProvider,
        accountPreferenceProvider);
  }

  public static BasketRepository proxyProvideBasketRepository(
      ApiModule instance,
      CartApi cartApi,
      SFCCAuthHelper sfccAuthHelper,
      AccountPreferences accountPreferences) {
    // Throws NullPointerException with the fixed message if the module hands back null.
    return Preconditions.checkNotNull(
        instance.provideBasketRepository( cartApi,sfccAuthHelper,accountPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
