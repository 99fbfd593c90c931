/*
 * Gson-mapped Facebook profile: email and access token are nullable, while names and id are typed
 * non-null.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

 class ApiFacebookModel(
         @SerializedName("email") val email: String?,
         @SerializedName("first_name") val firstName: String,
         @SerializedName("last_name") val lastName: String,
         @SerializedName("id") val id: String,
         @SerializedName("access_token") val accessToken: String?
 )
