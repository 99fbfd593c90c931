/*
 * One scheduled expiry: the date stays an unparsed string, and points are a Double, so fractional
 * values parse.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

data class ApiPointsExpirationSchedule(
        @SerializedName("expiration_date") val expirationDate: String,
        @SerializedName("expiration_points") val points: Double
)
