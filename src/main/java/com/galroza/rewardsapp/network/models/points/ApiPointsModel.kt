/*
 * Maps a single JSON points value to a Double through Gson.
 */
package com.galroza.rewardsapp.network.models.points

import com.google.gson.annotations.SerializedName

data class ApiPointsModel(
    @SerializedName("points") val points: Double
)
