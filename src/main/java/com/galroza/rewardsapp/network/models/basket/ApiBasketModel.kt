package com.galroza.rewardsapp.network.models.basket

import com.google.gson.annotations.SerializedName

/**
 * model that represents a basket and its product items
 */
data class ApiBasketModel(
        @SerializedName("basket_id") val basketId: String?,
        @SerializedName("product_items") val productItems: List<ApiProductItem>?)
