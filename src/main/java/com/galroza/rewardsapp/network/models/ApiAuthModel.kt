/*
 * Carries one token string that Gson maps from the JSON key "access_token".
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

data class ApiAuthModel(
    @SerializedName("access_token") val accessToken : String
)
