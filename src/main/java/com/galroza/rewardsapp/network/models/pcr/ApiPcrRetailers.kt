package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * Retailer names arrive as plain strings in an ArrayList.
 */
class ApiPcrRetailers (
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("retailers")
    val retailers: ArrayList<String>,
    @SerializedName("error")
    val error: Boolean
)
