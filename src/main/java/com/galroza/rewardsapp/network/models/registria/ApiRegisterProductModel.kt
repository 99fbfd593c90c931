/*
 * Carries the fields of a product registration request, which Gson writes under snake_case JSON
 * keys.
 */
package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

class ApiRegisterProductModel(
    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("purchase_date")
    val purchaseDate: String,

    @SerializedName("purchase_location")
    val purchaseLocation: String
)
