package com.galroza.rewardsapp.network.models.basket

import com.google.gson.annotations.SerializedName

/**
 * model that represents a single product item of a basket
 */
data class ApiProductItem(
        @SerializedName("item_id") val itemId: String,
        @SerializedName("product_id") val productId: String,
        @SerializedName("quantity") val quantity: Int)
