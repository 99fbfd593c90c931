/*
 * Fills the three dependency fields of a product details presenter after the presenter has been
 * constructed, as a Dagger MembersInjector. The constructor or create stores one Provider per
 * field. injectMembers then takes one value from each Provider and passes it to a static setter
 * that assigns the field. Each static setter can also be called on its own to set a single field.
 */
package com.galroza.rewardsapp.ui.productdetails;

import com.galroza.rewardsapp.business.redeem.RedeemModel;
import com.galroza.rewardsapp.business.wishlist.WishlistModel;
import com.galroza.rewardsapp.network.repositories.bazaar.BazaarRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes this presenter's dependencies straight into its fields, so the fields it sets must
 * stay visible from this package and must not be private.
 */
public final class ProductDetailsPresenter_MembersInjector implements MembersInjector<ProductDetailsPresenter> {
  private final Provider<RedeemModel> redeemModelProvider;

  private final Provider<WishlistModel> wishlistModelProvider;

  private final Provider<BazaarRepository> bazaarRepositoryProvider;

  public ProductDetailsPresenter_MembersInjector(Provider<RedeemModel> redeemModelProvider,
      Provider<WishlistModel> wishlistModelProvider, Provider<BazaarRepository> bazaarRepositoryProvider) {
    this.redeemModelProvider = redeemModelProvider;
    this.wishlistModelProvider = wishlistModelProvider;
    this.bazaarRepositoryProvider = bazaarRepositoryProvider;
  }

  public static MembersInjector<ProductDetailsPresenter> create(
      Provider<RedeemModel> redeemModelProvider, Provider<WishlistModel> wishlistModelProvider,
      Provider<BazaarRepository> bazaarRepositoryProvider) {
    return new ProductDetailsPresenter_MembersInjector(redeemModelProvider, wishlistModelProvider, bazaarRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenter instance) {
    // The order is redeem model, wishlist model, then bazaar repository, which differs from the
    // order of the setters below. Each get() runs once per call, so injecting two presenters asks
    // each Provider twice.
    injectRedeemModel(instance, redeemModelProvider.get());
    injectWishlistModel(instance, wishlistModelProvider.get());
    injectBazaarRepository(instance, bazaarRepositoryProvider.get());
  }

  /**
   * There is no null check here, so a null argument leaves the field null.
   */
  public static void injectRedeemModel(
      ProductDetailsPresenter instance, RedeemModel redeemModel) {
    instance.redeemModel = redeemModel;
  }

  public static void injectBazaarRepository(
      ProductDetailsPresenter instance, BazaarRepository bazaarRepository) {
    instance.bazaarRepository = bazaarRepository;
  }

  public static void injectWishlistModel(
      ProductDetailsPresenter instance, WishlistModel wishlistModel) {
    instance.wishlistModel = wishlistModel;
  }
}
