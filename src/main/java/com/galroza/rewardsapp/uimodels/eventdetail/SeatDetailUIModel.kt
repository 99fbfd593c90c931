/*
 * Holds one seat-detail payload whose properties Gson reads from the JSON keys code_name, meta and
 * data.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Direct construction needs only data, since codeName defaults to null and meta to a new Meta.
 */
data class SeatDetailUIModel(
    @SerializedName("code_name") var codeName: String? = null,
    @SerializedName("meta") var meta: Meta? = Meta(),
    @SerializedName("data") var data: ArrayList<SeatData>
)
