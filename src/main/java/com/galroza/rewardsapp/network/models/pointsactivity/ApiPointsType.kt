/*
 * Pairs an event_type value with a name, both read as JSON strings.
 */
package com.galroza.rewardsapp.network.models.pointsactivity

import com.google.gson.annotations.SerializedName

class ApiPointsType(
    @SerializedName("event_type") val eventType: String,
    @SerializedName("name") val name: String
)
