/*
 * Extends the base pass model with a challenge list and an eligibility block, both read by Gson.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

/**
 * The plain constructor parameters are only forwarded to ApiPassModel, and Gson fills its
 * annotated fields directly because Gson also reads fields declared in superclasses.
 */
class ApiPassDetailsModel(
        id: Int,
        name: String,
        status: String,
        description: String,
        imageUrl: String,
        completedAt: String,
        challengesCount: Int,
        completedChallengesCount: Int,
        instructions: String,
        settings: ApiPassSettingsModel,
        optInRequired: Boolean,
        senLinkRequired: Boolean,
        psIdRequired: Boolean,
        popup: ApiOptInPopupModel,
        @SerializedName("challenges") val challenges: List<ApiPassChallengesModel>,
        @SerializedName("eligibility") val eligibility: ApiEligibilityModel
) : ApiPassModel(id, name, status, description, imageUrl, completedAt, challengesCount, completedChallengesCount,
        instructions, settings, optInRequired, senLinkRequired, psIdRequired, popup)
