/*
 * Injects four dependencies into a web-view presenter after it is built: a login model, account
 * preferences, a basket repository and a basket model. The constructor and create store one
 * Provider for each. injectMembers asks each Provider once, in that order, and passes the value to
 * a static setter that writes the matching field. Each setter can also be called on its own to set
 * or replace one field.
 */
package com.galroza.rewardsapp.ui.sonywebview;

import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository;
import com.galroza.rewardsapp.preferences.account.AccountPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SonyWebViewPresenter_MembersInjector implements MembersInjector<SonyWebViewPresenter> {
  private final Provider<LoginModel> loginModelProvider;

  private final Provider<AccountPreferences> accountPreferencesProvider;

  private final Provider<BasketRepository> basketRepositoryProvider;

  private final Provider<BasketModel> basketModelProvider;

  /**
   * The arguments are positional, and a swapped pair is caught at compile time only because each
   * Provider has a different type parameter.
   */
  public SonyWebViewPresenter_MembersInjector(Provider<LoginModel> loginModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketModel> basketModelProvider) {
    this.loginModelProvider = loginModelProvider;
    this.accountPreferencesProvider = accountPreferencesProvider;
    this.basketRepositoryProvider = basketRepositoryProvider;
    this.basketModelProvider = basketModelProvider;
  }

  public static MembersInjector<SonyWebViewPresenter> create(
      Provider<LoginModel> loginModelProvider,
      Provider<AccountPreferences> accountPreferencesProvider,
      Provider<BasketRepository> basketRepositoryProvider,
      Provider<BasketModel> basketModelProvider) {
    return new SonyWebViewPresenter_MembersInjector(loginModelProvider, accountPreferencesProvider,
        basketRepositoryProvider, basketModelProvider);
  }

  @Override
  public void injectMembers(SonyWebViewPresenter instance) {
    // If a Provider throws partway through, the fields set before it keep their new values and the
    // remaining fields are left as they were.
    injectLoginModel(instance, loginModelProvider.get());
    injectAccountPreferences(instance, accountPreferencesProvider.get());
    injectBasketRepository(instance, basketRepositoryProvider.get());
    injectBasketModel(instance, basketModelProvider.get());
  }

  public static void injectLoginModel(SonyWebViewPresenter instance,
      LoginModel loginModel) {
    instance.loginModel = loginModel;
  }

  public static void injectAccountPreferences(SonyWebViewPresenter instance,
      AccountPreferences accountPreferences) {
    instance.accountPreferences = accountPreferences;
  }

  public static void injectBasketRepository(SonyWebViewPresenter instance,
      BasketRepository basketRepository) {
    instance.basketRepository = basketRepository;
  }

  public static void injectBasketModel(SonyWebViewPresenter instance,
      BasketModel basketModel) {
    // There is no null check, so a null from the Provider is stored as it is.
    instance.basketModel = basketModel;
  }
}
