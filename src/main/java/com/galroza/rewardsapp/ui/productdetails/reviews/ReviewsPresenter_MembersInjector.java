package com.galroza.rewardsapp.ui.productdetails.reviews;

import com.galroza.rewardsapp.business.product.ProductsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the reviews presenter its products model by assigning the field directly, not through a
 * constructor.
 */
public final class ReviewsPresenter_MembersInjector implements MembersInjector<ReviewsPresenter> {
  private final Provider<ProductsModel> productsModelProvider;

  public ReviewsPresenter_MembersInjector(Provider<ProductsModel> productsModelProvider) {
    this.productsModelProvider = productsModelProvider;
  }

  public static MembersInjector<ReviewsPresenter> create(
      Provider<ProductsModel> productsModelProvider) {
    return new ReviewsPresenter_MembersInjector(productsModelProvider);
  }

  @Override
  public void injectMembers(ReviewsPresenter instance) {
    // Any injection done before this call is overwritten, since the field is set on every call.
    injectProductsModel(instance, productsModelProvider.get());
  }

  public static void injectProductsModel(
      ReviewsPresenter instance, ProductsModel productsModel) {
    instance.productsModel = productsModel;
  }
}
