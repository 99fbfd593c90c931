/*
 * Carries the conversion_rate JSON value as text, not as a number.
 */
package com.galroza.rewardsapp.network.models.points

import com.google.gson.annotations.SerializedName

data class ApiPointsConversionRateModel(
    @SerializedName("conversion_rate") val conversionRate: String
)
