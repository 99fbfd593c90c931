/*
 * Base model for a pass as Gson parses it, holding display text, status, completion counts, colour
 * settings and the opt-in popup.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

/**
 * It is declared open so ApiPassDetailsModel can extend it, and the three boolean flags record
 * which of opt-in, sen link and ps id a pass requires.
 */
open class ApiPassModel(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String,
    @SerializedName("description") val description: String,
    @SerializedName("image_url") val imageUrl: String,
    @SerializedName("completed_at") val completedAt: String,
    @SerializedName("challenges_count") val challengesCount: Int,
    @SerializedName("completed_challenges_count") val completedChallengesCount: Int,
    @SerializedName("instructions") val instructions: String,
    @SerializedName("settings") val settings: ApiPassSettingsModel,

    @SerializedName("opt_in_required") val optInRequired: Boolean,
    @SerializedName("sen_link_required") val senLinkRequired: Boolean,
    @SerializedName("ps_id_required") val psIdRequired: Boolean,
    @SerializedName("popup") val popup: ApiOptInPopupModel
)
