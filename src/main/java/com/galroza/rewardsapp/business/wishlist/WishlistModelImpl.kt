/*
 * Implements wishlist operations on top of the repository, resolving the wishlist id first through
 * getWishlist, which creates a wishlist when the repository reports that none exists.
 */
package com.galroza.rewardsapp.business.wishlist

import com.galroza.rewardsapp.network.repositories.wishlist.NoWishlistException
import com.galroza.rewardsapp.network.repositories.wishlist.WishlistRepository
import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.WishlistUIModel

import io.reactivex.Completable
import io.reactivex.Single

class WishlistModelImpl(private val wishlistRepository: WishlistRepository) : WishlistModel {

    override fun addToWishlist(productId: String, quantity: Int): Completable {
        // The repository's result is dropped by ignoreElement; the Completable finishes once the
        // add succeeds.
        return getWishlist()
            .flatMap { wishlistRepository.addProductToWishList(productId, quantity, it.id) }
            .ignoreElement()
    }

    override fun deleteFromWishList(itemId: String): Single<ItemRemoveStatus> {
        return getWishlist()
            .flatMap { wishlistRepository.deleteProductFromWishList(it.id, itemId) }
    }

    /**
     * Only NoWishlistException triggers createWishlist; any other error is passed on unchanged.
     */
    override fun getWishlist(): Single<WishlistUIModel> = wishlistRepository.getWishlist()
        .onErrorResumeNext { throwable ->
            if (throwable is NoWishlistException) {
                wishlistRepository.createWishlist()
            } else {
                Single.error(throwable)
            }
        }

    /**
     * This skips the lookup, so it never creates a wishlist and relies on the caller's id.
     */
    override fun deleteFromWishList(
        wishlistId: String,
        itemId: String
    ): Single<ItemRemoveStatus> {
        return wishlistRepository.deleteProductFromWishList(wishlistId, itemId)
    }
}
