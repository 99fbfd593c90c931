/*
 * Gson model for one promotion: two summary texts, its name and category, and its bonus,
 * multiplier and absolute points values.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * The keys "summaryPromoText" and "promoSummaryText" are distinct and fill separate fields.
 */
class ApiPcrProductPromotions (
    @SerializedName("summaryPromoText")
    val summaryPromoText: String,
    @SerializedName("promoSummaryText")
    val promoSummaryText: String,
    @SerializedName("promoName")
    val promoName: String,
    @SerializedName("productCategory")
    val productCategory: String,
    @SerializedName("pointTypeBonus")
    val pointTypeBonus: Double,
    @SerializedName("pointType")
    val pointType: String,
    @SerializedName("pointMultiplier")
    val pointMultiplier: Double,
    @SerializedName("absolutePoints")
    val absolutePoints: Double


)
