/*
 * Converts network basket product items into immutable UI rows that carry the item id, product id
 * and quantity.
 */
package com.galroza.rewardsapp.uimodels

import com.galroza.rewardsapp.network.models.basket.ApiProductItem

data class BasketItemUIModel(
  val itemId: String,
  val productId: String,
  val quantity: Int
) {

  companion object {

    /**
     * An empty input list yields an empty list.
     */
    fun map(models: List<ApiProductItem>) = models.map { map(it) }

    fun map(model: ApiProductItem) = BasketItemUIModel(
        model.itemId,
        model.productId,
        model.quantity
    )
  }
}
