/*
 * Gson serializes this request body for opt-in as a single pass_name field.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

class ApiOptinRequestBodyModel(
    @SerializedName("pass_name") val passName: String
)
