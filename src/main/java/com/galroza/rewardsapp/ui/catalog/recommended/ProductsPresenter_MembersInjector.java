/*
 * Fills the productModel field of a ProductsPresenter. The constructor or create keeps a Provider,
 * and injectMembers takes one ProductsModel from it and assigns it through the static
 * injectProductModel.
 */
package com.galroza.rewardsapp.ui.catalog.recommended;

import com.galroza.rewardsapp.business.product.ProductsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductsPresenter_MembersInjector implements MembersInjector<ProductsPresenter> {
  private final Provider<ProductsModel> productModelProvider;

  public ProductsPresenter_MembersInjector(Provider<ProductsModel> productModelProvider) {
    this.productModelProvider = productModelProvider;
  }

  public static MembersInjector<ProductsPresenter> create(
      Provider<ProductsModel> productModelProvider) {
    return new ProductsPresenter_MembersInjector(productModelProvider);
  }

  @Override
  public void injectMembers(ProductsPresenter instance) {
    // The value is requested at injection time, once per call, never at construction.
    injectProductModel(instance, productModelProvider.get());
  }

  public static void injectProductModel(ProductsPresenter instance, ProductsModel productModel) {
    // Any previous value is overwritten; a null argument is stored as is.
    instance.productModel = productModel;
  }
}
