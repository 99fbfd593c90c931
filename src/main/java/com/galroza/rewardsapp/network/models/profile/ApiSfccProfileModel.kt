/*
 * Binds the JSON keys login, email and nullable ps_id through Gson; as a plain class, instances
 * compare by identity.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

class ApiSfccProfileModel(
    @SerializedName("login") val login: String,
    @SerializedName("email") val email: String,
    @SerializedName("ps_id") val psId: String?
)
