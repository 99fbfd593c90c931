/*
 * Holds one registered product as Gson maps it from the JSON keys named in each annotation. Both
 * dates stay raw strings, so parsing happens wherever they are read.
 */
package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

/**
 * Declared open so other classes can extend it.
 */
open class ApiProductModel(
    @SerializedName("registration_id")
    val registrationId: Long,

    @SerializedName("registration_date")
    val registrationDate: String,

    @SerializedName("product_id")
    val productId: Long,

    @SerializedName("purchase_date")
    val purchaseDate: String,

    @SerializedName("purchase_location")
    val purchaseLocation: String,

    @SerializedName("product_name")
    val productName: String,

    @SerializedName("model_number")
    val modelNumber: String
)
