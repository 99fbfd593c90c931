/*
 * Declares two ways to redeem a product, each defaulting quantity to 1 and emitting a
 * BasketUIModel once.
 */
package com.galroza.rewardsapp.business.redeem

import com.galroza.rewardsapp.uimodels.BasketUIModel

import io.reactivex.Single

interface RedeemModel {

    fun redeemItem(productId: String, productQuantity: Int = 1): Single<BasketUIModel>
    fun redeemItem(productId: String, wishlistItemId: String, productQuantity: Int = 1): Single<BasketUIModel>
}
