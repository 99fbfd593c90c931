/*
 * Holds a Gson-parsed status and the JSON campaignId, exposed here as mcpId.
 */
package com.galroza.rewardsapp.uimodels.content

import com.google.gson.annotations.SerializedName

class ApiMCPResponse(
    @SerializedName("status") val status: String,
    @SerializedName("campaignId") val mcpId: String
)
