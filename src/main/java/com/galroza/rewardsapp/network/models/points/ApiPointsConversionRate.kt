/*
 * Holds a conversion rate and a fee, read through Gson from JSON keys conversion_rate and
 * pcr_conversion_fee.
 */
package com.galroza.rewardsapp.network.models.points

import com.google.gson.annotations.SerializedName

data class ApiPointsConversionRate(
    @SerializedName("conversion_rate") val conversionRate: Double,
    @SerializedName("pcr_conversion_fee") val confersionFee: Double
)
