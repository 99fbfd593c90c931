/*
 * Gson model for a points response: bonus total, the purchase's points and currency amounts, card
 * multiplier, points per dollar and current balance, each read as a Double.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

class ApiPcrPoints(
    @SerializedName("total_bonus_points")
    val totalBonusPoints: Double,
    @SerializedName("purchase_request_points_amount")
    val pointsCredit: Double,
    @SerializedName("purchase_request_currency_amount")
    val currecyCredit: Double,
    @SerializedName("card_multiplier")
    val multiplier: Double,
    @SerializedName("points_per_dollar")
    val pointsPerDolalr: Double,
    @SerializedName("points_balance")
    val pointsBalance: Double
)
