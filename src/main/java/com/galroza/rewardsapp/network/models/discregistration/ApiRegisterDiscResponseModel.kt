/*
 * Reply to a disc registration, carrying points, an id and optional pass details.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.network.models.passes.ApiPassDetailsModel

/**
 * pass is nullable, so the reply may omit it.
 */
class ApiRegisterDiscResponseModel(@SerializedName("points") val points: Double,
                                   @SerializedName("id") val id: Long,
                                   @SerializedName("pass") val pass: ApiPassDetailsModel?)
