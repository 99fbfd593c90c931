/*
 * Sets the wishlist model, points repository and redeem model fields on an existing
 * WishlistPresenter. The constructor or create stores three Dagger providers. injectMembers takes
 * one value from each, in that order, and passes it to a static setter that assigns the field
 * directly. The setters store whatever value they receive, null included.
 */
package com.galroza.rewardsapp.ui.wishlist;

import com.galroza.rewardsapp.business.redeem.RedeemModel;
import com.galroza.rewardsapp.business.wishlist.WishlistModel;
import com.galroza.rewardsapp.network.repositories.points.PointsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WishlistPresenter_MembersInjector implements MembersInjector<WishlistPresenter> {
  private final Provider<WishlistModel> wishlistModelProvider;

  private final Provider<PointsRepository> pointsRepositoryProvider;

  private final Provider<RedeemModel> redeemModelProvider;

  /**
   * Storing the providers obtains nothing yet; dependencies are fetched only inside injectMembers.
   */
  public WishlistPresenter_MembersInjector(
      Provider<WishlistModel> wishlistModelProvider, 
      Provider<PointsRepository> pointsRepositoryProvider, 
      Provider<RedeemModel> redeemModelProvider) {
    this.wishlistModelProvider = wishlistModelProvider;
    this.pointsRepositoryProvider = pointsRepositoryProvider;
    this.redeemModelProvider = redeemModelProvider;
  }

  public static MembersInjector<WishlistPresenter> create(
      Provider<WishlistModel> wishlistModelProvider, 
      Provider<PointsRepository> pointsRepositoryProvider, 
      Provider<RedeemModel> redeemModelProvider) {
    return new WishlistPresenter_MembersInjector(
        wishlistModelProvider, pointsRepositoryProvider, redeemModelProvider);
  }

  /**
   * The presenter must already exist, since the setters write its fields rather than building it.
   * Calling this again replaces all three fields with fresh provider values.
   */
  @Override
  public void injectMembers(WishlistPresenter instance) {
    injectWishlistModel(instance, wishlistModelProvider.get());
    injectPointsRepository(instance, pointsRepositoryProvider.get());
    injectRedeemModel(instance, redeemModelProvider.get());
  }

  public static void injectWishlistModel(
      WishlistPresenter instance, WishlistModel wishlistModel) {
    instance.wishlistModel = wishlistModel;
  }

  public static void injectPointsRepository(
      WishlistPresenter instance, PointsRepository pointsRepository) {
    instance.pointsRepository = pointsRepository;
  }

  public static void injectRedeemModel(
      WishlistPresenter instance, RedeemModel redeemModel) {
    instance.redeemModel = redeemModel;
  }
}
