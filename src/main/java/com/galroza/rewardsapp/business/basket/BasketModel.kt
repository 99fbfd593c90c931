/*
 * Contract for reading a basket, adding products to it, and watching its total item count as a
 * stream.
 */
package com.galroza.rewardsapp.business.basket

import com.galroza.rewardsapp.uimodels.BasketUIModel

import io.reactivex.Observable
import io.reactivex.Single

interface BasketModel {
    fun observeBasketSize(): Observable<Int>
    fun getBasket(): Single<BasketUIModel>
    fun addToBasket(productId: String, quantity: Int = 1): Single<BasketUIModel>
}
