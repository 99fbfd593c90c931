/*
 * Holds seven text strings, one per JSON key; the property names repeat the snake-case keys
 * exactly, and each is still mapped through SerializedName.
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

data class ApiToolTipModel(
    @SerializedName("wishlist") val wishlist: String,
    @SerializedName("ultimate_rewards") val ultimate_rewards: String,
    @SerializedName("register_discs") val register_discs: String,
    @SerializedName("points_goal") val points_goal: String,
    @SerializedName("phone_number") val phone_number: String,
    @SerializedName("passes") val passes: String,
    @SerializedName("deals_steals") val deals_steals: String
)
