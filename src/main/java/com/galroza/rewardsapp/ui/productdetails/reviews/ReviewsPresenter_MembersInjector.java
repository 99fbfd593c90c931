/*
 * Completes a reviews presenter after construction by pulling a products model and a bazaar
 * repository from two Providers and writing them into its fields. create and the constructor only
 * store the Providers, and no value is fetched until injectMembers runs.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews;

import com.galroza.rewardsapp.business.product.ProductsModel;
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives the reviews presenter its products model and reviews repository by assigning the fields
 * directly, not through a constructor.
 */
public final class ReviewsPresenter_MembersInjector implements MembersInjector<ReviewsPresenter> {
  private final Provider<ProductsModel> productsModelProvider;

  private final Provider<BazaarRepository> bazaarRepositoryProvider;

  public ReviewsPresenter_MembersInjector(Provider<ProductsModel> productsModelProvider,
      Provider<BazaarRepository> bazaarRepositoryProvider) {
    this.productsModelProvider = productsModelProvider;
    this.bazaarRepositoryProvider = bazaarRepositoryProvider;
  }

  public static MembersInjector<ReviewsPresenter> create(
      Provider<ProductsModel> productsModelProvider,
      Provider<BazaarRepository> bazaarRepositoryProvider) {
    return new ReviewsPresenter_MembersInjector(productsModelProvider, bazaarRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewsPresenter instance) {
    // The products model is fetched and set before the repository. If a Provider throws, a field
    // set before it stays set and the later one stays unset.
    injectProductsModel(instance, productsModelProvider.get());
    injectBazaarRepository(instance, bazaarRepositoryProvider.get());
  }

  public static void injectProductsModel(
      ReviewsPresenter instance, ProductsModel productsModel) {
    instance.productsModel = productsModel;
  }

  /**
   * Because it is public and static, this setter can set this one field alone without touching the
   * products model.
   */
  public static void injectBazaarRepository(
      ReviewsPresenter instance, BazaarRepository bazaarRepository) {
    instance.bazaarRepository = bazaarRepository;
  }
}
