/*
 * Holds one earn activity record, with its type, email and optional sub_channel as JSON keys.
 */
package com.galroza.rewardsapp.network.models.earnactivities

import com.google.gson.annotations.SerializedName

class ApiEarnActivityRecord(
  @SerializedName("type") val type: String,
  @SerializedName("email") val email: String,
  @SerializedName("sub_channel") val subChannel: String? = null
)
