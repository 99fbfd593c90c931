/*
 * Builds a RedeemModel on top of two other models, a WishlistModel and a BasketModel, rather than
 * on a repository. get passes both providers through provideInstance, which resolves each, to
 * proxyProvideRedeemModel, which calls ModelsModule.provideRedeemModel and rejects a null. Because
 * its inputs are themselves models, this factory sits downstream of the wishlist and basket
 * bindings and receives whatever instances those bindings give.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.basket.BasketModel;
import com.galroza.rewardsapp.business.redeem.RedeemModel;
import com.galroza.rewardsapp.business.wishlist.WishlistModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideRedeemModelFactory implements Factory<RedeemModel> {
  private final ModelsModule module;

  /**
   * The WishlistModel arrives through its own binding, such as the wishlist factory in this
   * package.
   */
  private final Provider<WishlistModel> wishlistModelProvider;

  /**
   * Resolved lazily like the wishlist provider; the basket model is fetched only when a
   * RedeemModel is built.
   */
  private final Provider<BasketModel> basketModelProvider;

  public ModelsModule_ProvideRedeemModelFactory(
      ModelsModule module,
      Provider<WishlistModel> wishlistModelProvider,
      Provider<BasketModel> basketModelProvider) {
    this.module = module;
    this.wishlistModelProvider = wishlistModelProvider;
    this.basketModelProvider = basketModelProvider;
  }

  @Override
  public RedeemModel get() {
    return provideInstance(module, wishlistModelProvider, basketModelProvider);
  }

  public static ModelsModule_ProvideRedeemModelFactory create(
      ModelsModule module,
      Provider<WishlistModel> wishlistModelProvider,
      Provider<BasketModel> basketModelProvider) {
    return new ModelsModule_ProvideRedeemModelFactory(module, wishlistModelProvider, basketModelProvider);
  }

  public static RedeemModel provideInstance(
      ModelsModule module,
      Provider<WishlistModel> wishlistModelProvider,
      Provider<BasketModel> basketModelProvider) {
    // The wishlist model is resolved first, then the basket model, following Java's left-to-right
    // argument evaluation.
    return proxyProvideRedeemModel(module, wishlistModelProvider.get(), basketModelProvider.get());
  }

  public static RedeemModel proxyProvideRedeemModel(
      ModelsModule module,
      WishlistModel wishlistModel,
      BasketModel basketModel) {
    // The module receives wishlist then basket in that order; returning null makes checkNotNull
    // throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRedeemModel(wishlistModel, basketModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
