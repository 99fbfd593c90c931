/*
 * Holds one points activity entry mapped from JSON keys. Only details is declared nullable, and id
 * and points are Doubles, so a JSON 42 becomes 42.0.
 */
package com.galroza.rewardsapp.network.models.pointsactivity

import com.google.gson.annotations.SerializedName

data class ApiPointsActivityItemModel(
    @SerializedName("id") val id: Double,
    @SerializedName("name") val name: String,
    @SerializedName("details") val details: String?,
    @SerializedName("time") val time: String,
    @SerializedName("points") val points: Double,
    @SerializedName("status") val status: String,
    @SerializedName("channel") val channel: String,
    @SerializedName("event_type") val eventType: String
)
