/*
 * Pairs an end time, kept as an unparsed string, with an integer count of what is left.
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

data class ApiDealModel(
    @SerializedName("end_time") val endTime: String,
    @SerializedName("quantity_left") val quantityLeft: Int
)
