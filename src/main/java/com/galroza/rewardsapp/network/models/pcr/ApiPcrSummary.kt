/*
 * Gson model for a purchase summary: points totals and rates, promotion summary texts, retailer
 * bonus and per-product promotion lists.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

/**
 * Only productsPromotionList is declared nullable, so callers must handle its absence, and its
 * JSON key is capitalised; the points keys match those read by ApiPcrPoints.
 */
class ApiPcrSummary(
    @SerializedName("total_bonus_points")
    val totalBonusPoints: Double,
    @SerializedName("points_balance")
    val pointsBalance: Double,
    @SerializedName("points_per_dollar")
    val pointsPerDollar: Double,
    @SerializedName("purchase_request_points_amount")
    val purchaseRequestPointsAmount: Double,
    @SerializedName("purchase_request_currency_amount")
    val purchaseRequestCurrencyAmount: Double,
    @SerializedName("card_multiplier")
    val cardMultiplier: Double,
    @SerializedName("summaryPromoTextList")
    val summaryPromoTextList: Array<String>,
    @SerializedName("retailer_bonus")
    val retailerBonus: Double,
    @SerializedName("ProductsPromotionList")
    val productsPromotionList: Array<ApiPcrProductPromotionList>?


)
