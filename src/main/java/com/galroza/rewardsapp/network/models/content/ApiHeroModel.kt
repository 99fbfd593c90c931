package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the hero component.
 */
class ApiHeroModel(
        @SerializedName("eyebrow")
        val eyebrow: String,

        @SerializedName("eyebrow_color")
        val eyebrowColor: String,

        @SerializedName("description")
        val description: String?,

        @SerializedName("link")
        val link: String,

        @SerializedName("media_url")
        val mediaUrl: String,

        @SerializedName("contentName")
        val contentName: String?,

        @SerializedName("youtube_id")
        val youtubeId: String?,

        @SerializedName("label")
        val actionLabel: String?
)
