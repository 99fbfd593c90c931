/*
 * Holds one showstopper preview as Gson reads it from JSON. The bid and end time stay the raw
 * strings the server sends, with no parsing into numbers or times.
 */
package com.galroza.rewardsapp.network.models.showstoppers

import com.google.gson.annotations.SerializedName

/**
 * The JSON key eyebrow fills title, so a search for a title key in the payload finds nothing.
 */
data class ApiShowstoppersPreviewModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("eyebrow")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("media_url")
    val mediaUrl: String,
    @SerializedName("link")
    val link: String,
    @SerializedName("current_bid")
    val currentBid: String,
    @SerializedName("end_time")
    val endTime: String
)
