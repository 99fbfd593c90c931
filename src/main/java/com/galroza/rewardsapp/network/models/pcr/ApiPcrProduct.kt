/*
 * Gson model for one product: id, price and name are non-null types, while status and its details
 * may be null.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

data class ApiPcrProduct (
    @SerializedName("item_id")
    val id: String,
    @SerializedName("item_price")
    val price: Double,
    @SerializedName("item_name")
    val name: String,
    @SerializedName("item_status")
    val status: String?,
    @SerializedName("item_status_details")
    val statusDetails: String?
)
