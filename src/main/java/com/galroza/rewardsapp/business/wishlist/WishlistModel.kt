/*
 * Wishlist operations exposed as Rx types: adding a product, removing an item from the current
 * wishlist or from a given one, and loading the wishlist.
 */
package com.galroza.rewardsapp.business.wishlist

import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.WishlistUIModel

import io.reactivex.Completable
import io.reactivex.Single

interface WishlistModel {
    /**
     * Callers that omit quantity add one unit.
     */
    fun addToWishlist(productId: String, quantity: Int = 1): Completable
    fun deleteFromWishList(itemId: String): Single<ItemRemoveStatus>
    fun deleteFromWishList(wishlistId:String, itemId: String):Single<ItemRemoveStatus>
    fun getWishlist(): Single<WishlistUIModel>
}
