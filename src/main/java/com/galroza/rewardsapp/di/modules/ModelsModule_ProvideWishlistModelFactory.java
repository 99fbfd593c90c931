/*
 * Provides a WishlistModel built from a WishlistRepository by ModelsModule.provideWishlistModel.
 * get moves through provideInstance, which resolves the repository from its provider, to
 * proxyProvideWishlistModel, where the module creates the model and a null result is refused. The
 * WishlistModel produced here is also an input to the redeem factory in this package.
 */
package com.galroza.rewardsapp.di.modules;

import com.galroza.rewardsapp.business.wishlist.WishlistModel;
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ModelsModule_ProvideWishlistModelFactory implements Factory<WishlistModel> {
  private final ModelsModule module;

  /**
   * Held as a Provider so the repository is resolved at request time rather than when the factory
   * is created.
   */
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  public ModelsModule_ProvideWishlistModelFactory(
      ModelsModule module,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    this.module = module;
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
  }

  @Override
  public WishlistModel get() {
    return provideInstance(module, wishlistRepositoryProvider);
  }

  public static ModelsModule_ProvideWishlistModelFactory create(
      ModelsModule module,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    return new ModelsModule_ProvideWishlistModelFactory(module, wishlistRepositoryProvider);
  }

  public static WishlistModel provideInstance(
      ModelsModule module,
      Provider<WishlistRepository> wishlistRepositoryProvider) {
    // Fetches a repository on every call; unless the component scopes this binding, each get
    // returns a new WishlistModel.
    return proxyProvideWishlistModel(module, wishlistRepositoryProvider.get());
  }

  public static WishlistModel proxyProvideWishlistModel(ModelsModule module, WishlistRepository repository) {
    // A null WishlistModel from the module leads to a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideWishlistModel(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
