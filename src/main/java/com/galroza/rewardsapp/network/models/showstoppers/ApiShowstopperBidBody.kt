package com.galroza.rewardsapp.network.models.showstoppers

import com.google.gson.annotations.SerializedName

/**
 * Body of a showstopper bid: the integer amount offered.
 */
class ApiShowstopperBidBody(
    @SerializedName("bid")
    val bid: Int
)
