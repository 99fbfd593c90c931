/*
 * Holds a user profile read from JSON by Gson, with each property bound to the snake_case key
 * named in its SerializedName annotation. The nested points-expiration list, card, Twitter and
 * Facebook objects are parsed into their own model types.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two profiles are equal when all thirteen properties match.
 */
data class ApiProfileModel(
    @SerializedName("name") val name: String,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("authorized_points_balance") val authorizedPointsBalance: Double?,
    @SerializedName("points_expiration_schedule") val pointsExpirationSchedule: List<ApiPointsExpirationSchedule>,
    @SerializedName("card") val card: ApiCardModel,
    @SerializedName("ps_id") val psId: String?,
    @SerializedName("ps_linked_date") val psLinkedDate: String?,
    @SerializedName("twitter") val twitter: ApiTwitterModel?,
    @SerializedName("facebook") val facebook: ApiFacebookModel?,
    @SerializedName("bazaar_voice_token") val bazaarVoiceToken: String?,
    @SerializedName("points_goal") val pointsGoal: Long,
    @SerializedName("sna_link_status") val snaLinkStatus: Boolean,
    @SerializedName("sna_link_date") val snaLinkDate: String?
)
