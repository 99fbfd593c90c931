/*
 * Supplies a product details provider with its products model by assigning the field directly once
 * the object exists, as a Dagger MembersInjector.
 */
package com.galroza.rewardsapp.ui.productdetails.preload;

import com.galroza.rewardsapp.business.product.ProductsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailsProvider_MembersInjector implements MembersInjector<ProductDetailsProvider> {
  private final Provider<ProductsModel> productsModelProvider;

  public ProductDetailsProvider_MembersInjector(Provider<ProductsModel> productsModelProvider) {
    this.productsModelProvider = productsModelProvider;
  }

  public static MembersInjector<ProductDetailsProvider> create(
      Provider<ProductsModel> productsModelProvider) {
    return new ProductDetailsProvider_MembersInjector(productsModelProvider);
  }

  @Override
  public void injectMembers(ProductDetailsProvider instance) {
    // get() is called once per injection, so each injected object receives whatever the Provider
    // returns at that moment. No value is cached in this class.
    injectProductsModel(instance, productsModelProvider.get());
  }

  public static void injectProductsModel(
      ProductDetailsProvider instance, ProductsModel productsModel) {
    instance.productsModel = productsModel;
  }
}
