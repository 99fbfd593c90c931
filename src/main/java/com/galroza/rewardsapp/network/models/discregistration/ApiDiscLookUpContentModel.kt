/*
 * Holds one content entry of a disc lookup response, filled by Gson from the annotated JSON keys.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

/**
 * Gson skips Kotlin null checks, so a missing key can leave these non-null fields null.
 */
class ApiDiscLookUpContentModel(
        @SerializedName("custom") val custom: Boolean,
        @SerializedName("title") val title: String,
        @SerializedName("alid") val alid: String,
        @SerializedName("profile") val profile: String,
        @SerializedName("subchannel") val subchannel: String)
