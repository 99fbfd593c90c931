/*
 * Holds one bid of a showstopper's history; isMe mirrors the JSON is_me flag, and date stays a raw
 * string.
 */
package com.galroza.rewardsapp.network.models.showstoppers

import com.google.gson.annotations.SerializedName

data class ApiShowstopperBid(
    @SerializedName("bidder")
    val bidder: String,

    @SerializedName("bid")
    val bid: Int,

    @SerializedName("is_me")
    val isMe: Boolean,

    @SerializedName("date")
    val date: String
)
