/*
 * Binds the JSON keys user_id, screen_name and oauth_token through Gson; ApiProfileModel holds
 * this as its nullable twitter property.
 */
package com.galroza.rewardsapp.network.models.profile

import com.google.gson.annotations.SerializedName

class ApiTwitterModel(
    @SerializedName("user_id") val userId: String,
    @SerializedName("screen_name") val screenName: String,
    @SerializedName("oauth_token") val oauthToken: String
)
