/*
 * Holds a showstopper's full details as Gson reads them from JSON. The title property is filled
 * from the JSON key "eyebrow", so renaming either side breaks the mapping.
 */
package com.galroza.rewardsapp.network.models.showstoppers

import com.google.gson.annotations.SerializedName

data class ApiShowstoppersDetailsModel(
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
    val endTime: String,

    @SerializedName("quantity")
    val quantity: Int,

    @SerializedName("details")
    val details: String,

    @SerializedName("bid_history")
    val bidHistory: ApiShowstopperBid
)
