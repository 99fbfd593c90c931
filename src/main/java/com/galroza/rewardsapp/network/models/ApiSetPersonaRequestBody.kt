/*
 * Serializes to a JSON object holding one string under "persona".
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

class ApiSetPersonaRequestBody(
    @SerializedName("persona") val persona: String
)
