/*
 * Declares basket operations: creating, fetching and adding a product each emit a BasketUIModel,
 * while deleting an item by basket and item id emits an ItemRemoveStatus.
 */
package com.galroza.rewardsapp.network.repositories.cart

import com.galroza.rewardsapp.network.models.products.ApiProductWishlist
import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.BasketUIModel

import io.reactivex.Single

interface BasketRepository {
    fun createBasket(): Single<BasketUIModel>
    fun addProductToBasket(product: ApiProductWishlist, basketId: String): Single<BasketUIModel>
    fun getBasket(): Single<BasketUIModel>
    fun deleteProductFromBasket(basketId: String, itemId: String): Single<ItemRemoveStatus>
}
