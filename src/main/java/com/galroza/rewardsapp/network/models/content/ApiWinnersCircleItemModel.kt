/*
 * Describes one winners-circle entry, which Gson maps from snake_case JSON keys to camelCase
 * fields.
 */
package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Only link is typed nullable; the other four are non-null strings.
 */
data class ApiWinnersCircleItemModel(
    @SerializedName("winner_name") val winnerName: String,
    @SerializedName("text") val text: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("experience") val experience: String,
    @SerializedName("link") val link: String?,
)
