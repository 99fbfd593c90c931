/*
 * Wraps a total count from the JSON key total, which may be null.
 */
package com.galroza.rewardsapp.network.models.events

import com.google.gson.annotations.SerializedName

class ApiMeta(
  @SerializedName("total") val total: Int?
)
