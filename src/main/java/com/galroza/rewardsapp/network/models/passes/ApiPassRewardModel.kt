/*
 * Holds a pass reward's text, type, optional code, points and image, read by Gson.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

/**
 * As a data class, rewards compare equal by value, and code is its only nullable field.
 */
data class ApiPassRewardModel(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("instructions") val instructions: String,
    @SerializedName("type") val type: String,
    @SerializedName("code") val code: String?,
    @SerializedName("points") val points: Double,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("pos_instructions") val posInstructions: String
)
