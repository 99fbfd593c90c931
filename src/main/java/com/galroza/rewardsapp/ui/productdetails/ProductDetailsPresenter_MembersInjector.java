package com.galroza.rewardsapp.ui.productdetails;

import com.galroza.rewardsapp.business.redeem.RedeemModel;
import com.galroza.rewardsapp.business.wishlist.WishlistModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes this presenter's dependencies straight into its fields, so the two fields it sets must
 * stay visible from this package and must not be private.
 */
public final class ProductDetailsPresenter_MembersInjector implements MembersInjector<ProductDetailsPresenter> {
  private final Provider<RedeemModel> redeemModelProvider;

  private final Provider<WishlistModel> wishlistModelProvider;

  public ProductDetailsPresenter_MembersInjector(Provider<RedeemModel> redeemModelProvider,
      Provider<WishlistModel> wishlistModelProvider) {
    this.redeemModelProvider = redeemModelProvider;
    this.wishlistModelProvider = wishlistModelProvider;
  }

  public static MembersInjector<ProductDetailsPresenter> create(
      Provider<RedeemModel> redeemModelProvider, Provider<WishlistModel> wishlistModelProvider) {
    return new ProductDetailsPresenter_MembersInjector(redeemModelProvider, wishlistModelProvider);
  }

  @Override
  public void injectMembers(ProductDetailsPresenter instance) {
    // Each provider is asked once per call, so a fresh instance or a shared one depends only on
    // how that provider was bound.
    injectRedeemModel(instance, redeemModelProvider.get());
    injectWishlistModel(instance, wishlistModelProvider.get());
  }

  public static void injectRedeemModel(
      ProductDetailsPresenter instance, RedeemModel redeemModel) {
    instance.redeemModel = redeemModel;
  }

  public static void injectWishlistModel(
      ProductDetailsPresenter instance, WishlistModel wishlistModel) {
    instance.wishlistModel = wishlistModel;
  }
}
