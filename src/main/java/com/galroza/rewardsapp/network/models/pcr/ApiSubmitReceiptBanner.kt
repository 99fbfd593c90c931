/*
 * Gson model for one banner entry, as listed in ApiSubmitReceiptConfirmationBanner: image URL,
 * link, text, eyebrow label and colour, and a YouTube id. Only contentName is declared nullable.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

class ApiSubmitReceiptBanner(@SerializedName("media_url") val imagePath: String,
                             @SerializedName("link") val link: String,
                             @SerializedName("text") val text: String,
                             @SerializedName("eyebrow") val eyebrow: String,
                             @SerializedName("eyebrowColor") val eyebrowColor: String,
                             @SerializedName("youtubeId") val youtubeId: String,
                             @SerializedName("contentName") val contentName: String?)
