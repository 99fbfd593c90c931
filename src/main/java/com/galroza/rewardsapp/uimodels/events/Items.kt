/*
 * One hero item from JSON: eyebrow text and colour, description, link, media URL, YouTube id and
 * label, all nullable and null by default.
 */
package com.galroza.rewardsapp.uimodels.events

import com.google.gson.annotations.SerializedName

data class Items(@SerializedName("eyebrow") var eyebrow: String? = null,
                 @SerializedName("eyebrow_color") var eyebrowColor: String? = null,
                 @SerializedName("description") var description: String? = null,
                 @SerializedName("link") var link: String? = null,
                 @SerializedName("media_url") var mediaUrl: String? = null,
                 @SerializedName("youtube_id") var youtubeId: String? = null,
                 @SerializedName("label") var label: String? = null,
                 @SerializedName("contentName") var contentName: String? = null)
