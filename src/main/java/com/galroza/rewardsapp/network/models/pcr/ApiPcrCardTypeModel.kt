package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * Card type code (p1, p0, s1 or s0) and its points multiplier.
 */
class ApiPcrCardTypeModel(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("card_type")
    val cardType: String,
    @SerializedName("multiplier")
    val multiplier: Double
)
