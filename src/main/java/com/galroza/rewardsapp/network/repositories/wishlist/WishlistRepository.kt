/*
 * Declares the wishlist operations: fetching or creating the customer's list as a UI model, and
 * removing or adding items by list, item and product ids.
 */
package com.galroza.rewardsapp.network.repositories.wishlist

import com.galroza.rewardsapp.network.models.wishlist.ApiWishlistItem
import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.WishlistUIModel

import io.reactivex.Single

interface WishlistRepository {
    fun getWishlist(): Single<WishlistUIModel>
    fun createWishlist(): Single<WishlistUIModel>
    fun deleteProductFromWishList(listId: String, itemId: String): Single<ItemRemoveStatus>
    fun addProductToWishList(productId: String, quantity: Int, listId: String): Single<ApiWishlistItem>
}
