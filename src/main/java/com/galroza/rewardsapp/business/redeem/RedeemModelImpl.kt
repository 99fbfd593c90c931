/*
 * Redeems a product by first adding it to the basket, then deleting its wishlist entry, and
 * emitting the basket from the add step. Because the steps are chained with flatMap, the wishlist
 * is touched only after the basket add succeeds.
 */
package com.galroza.rewardsapp.business.redeem

import com.galroza.rewardsapp.business.basket.BasketModel
import com.galroza.rewardsapp.business.wishlist.WishlistModel
import com.galroza.rewardsapp.ui.wishlist.ItemRemoveStatus
import com.galroza.rewardsapp.uimodels.BasketUIModel

import io.reactivex.Single

class RedeemModelImpl (
        private val wishlistModel: WishlistModel,
        private val basketModel: BasketModel
) : RedeemModel {

    /**
     * Finds the wishlist entry by product id. A missing entry or a failed removal still emits the
     * basket, because removeItemFromWishlist maps both to FAILED.
     */
    override fun redeemItem(productId: String, productQuantity: Int) = basketModel.addToBasket(productId, productQuantity)
            .flatMap { basket ->
                return@flatMap removeItemFromWishlist(productId).map { basket }
            }

    /**
     * The caller supplies the wishlist item id, so no lookup is done. Unlike the other overload, a
     * deletion error fails the whole Single.
     */
    override fun redeemItem(productId: String, wishlistItemId: String, productQuantity: Int) = basketModel.addToBasket(productId, productQuantity)
                                                                            .flatMap { basket -> wishlistModel.deleteFromWishList(wishlistItemId).map { basket } }

    private fun removeItemFromWishlist(productId: String) = wishlistModel.getWishlist()
                                                                .flatMap { wishlist ->
                                                                    wishlist.products
                                                                            .find { item -> item.productId == productId }
                                                                            ?.let {
                                                                                return@flatMap wishlistModel.deleteFromWishList(wishlist.id, it.id)
                                                                            } ?: Single.just(ItemRemoveStatus.FAILED)
                                                                }
                                                                .onErrorReturnItem(ItemRemoveStatus.FAILED)
}
