/*
 * Fills two fields of an EventsPresenter from Providers stored at construction. injectMembers gets
 * a ProductsModel and assigns it through injectProductModel. It then gets a LoginModel and assigns
 * it through injectLoginModel.
 */
package com.galroza.rewardsapp.ui.catalog.recommended;

import com.galroza.rewardsapp.business.login.LoginModel;
import com.galroza.rewardsapp.business.product.ProductsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EventsPresenter_MembersInjector implements MembersInjector<EventsPresenter> {
  private final Provider<ProductsModel> productModelProvider;

  private final Provider<LoginModel> loginModelProvider;

  public EventsPresenter_MembersInjector(Provider<ProductsModel> productModelProvider,
      Provider<LoginModel> loginModelProvider) {
    this.productModelProvider = productModelProvider;
    this.loginModelProvider = loginModelProvider;
  }

  public static MembersInjector<EventsPresenter> create(Provider<ProductsModel> productModelProvider,
      Provider<LoginModel> loginModelProvider) {
    // The products provider goes first and the login provider second, matching the constructor and
    // the field order.
    return new EventsPresenter_MembersInjector(productModelProvider, loginModelProvider);
  }

  @Override
  public void injectMembers(EventsPresenter instance) {
    // Product model first, then login model: if the products get throws, loginModel is never
    // fetched or set, and the presenter is left partly filled.
    injectProductModel(instance, productModelProvider.get());
    injectLoginModel(instance, loginModelProvider.get());
  }

  public static void injectProductModel(EventsPresenter instance, ProductsModel productModel) {
    instance.productModel = productModel;
  }

  public static void injectLoginModel(EventsPresenter instance, LoginModel loginModel) {
    // A direct field write, so loginModel must be non-final and visible from this package.
    instance.loginModel = loginModel;
  }
}
