/*
 * Maps an eligibility response from JSON through Gson, pairing the eligible flag with optional
 * action text, description and link.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

class ApiEligibilityModel(
    @SerializedName("eligible") val eligible: Boolean,
    @SerializedName("actionText") val actionText: String?,
    @SerializedName("actionDescription") val actionDescription: String?,
    @SerializedName("actionUrl") val actionUrl: String?
)
