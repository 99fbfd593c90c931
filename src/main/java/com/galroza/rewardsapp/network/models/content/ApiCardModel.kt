package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the card component.
 */
open class ApiCardModel(
        @SerializedName("eyebrow")
        val eyebrow: String?,

        @SerializedName("eyebrow_color")
        val eyebrowColor: String,

        @SerializedName("description")
        val description: String?,

        @SerializedName("media_url")
        val mediaUrl: String,

        @SerializedName("link")
        val link: String,

        @SerializedName("youtube_id")
        val youtubeId: String,

        @SerializedName("label")
        val label: String?,

        @SerializedName("contentName")
        val contentName: String?,

        @SerializedName("campaignId")
        val campaignId: String?,

        @SerializedName("surveyAds")
        val surveyAds: String?
)
