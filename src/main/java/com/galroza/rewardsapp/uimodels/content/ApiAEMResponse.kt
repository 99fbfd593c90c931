/*
 * Holds one content item parsed by Gson, with each property bound to its JSON key by
 * SerializedName. heroType, label and imagePath are declared non-null, while the other fields may
 * be missing from the payload.
 */
package com.galroza.rewardsapp.uimodels.content

import com.google.gson.annotations.SerializedName

class ApiAEMResponse(
    @SerializedName("heroType") val heroType: String,
    @SerializedName("eyebrow") val eyebrow: String?,
    @SerializedName("eyebrowColor") val eyebrowColor: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("link") val link: String?,
    @SerializedName("promoContent") val promoContent: String?,
    @SerializedName("contentName") val contentName: String?,
    @SerializedName("youtubeId") val youtubeId: String?,
    @SerializedName("label") val label: String,
    @SerializedName("imagePath") val imagePath: String
)
