/*
 * Describes one challenge within a pass as Gson reads it, including its completion flag and its
 * required and recorded counts.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

/**
 * Name, description, link and image are declared nullable, while the three satisfied fields are
 * not.
 */
class ApiPassChallengesModel(
    @SerializedName("id") val id: Int,
    @SerializedName("is_completed") val isCompleted: Boolean,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("link_to_cta") val linkToCta: String?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("required") val required: Int,
    @SerializedName("recorded") val recorded: Int,
    @SerializedName("satisfied_text") val satisfiedText: String,
    @SerializedName("satisfied_description") val satisfiedDescription: String,
    @SerializedName("satisfied_url") val satisfiedUrl: String
)
