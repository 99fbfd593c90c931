/*
 * Holds a user's email, numeric id and username as Gson reads them from JSON.
 */
package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

class ApiUserModel(
    @SerializedName("email")
    val email: String,

    @SerializedName("id")
    val id: Long,

    @SerializedName("username")
    val username: String
)
