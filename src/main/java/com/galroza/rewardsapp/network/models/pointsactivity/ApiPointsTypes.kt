/*
 * Wraps the items JSON array of ApiPointsType entries in a mutable list.
 */
package com.galroza.rewardsapp.network.models.pointsactivity

import com.google.gson.annotations.SerializedName

class ApiPointsTypes(
    @SerializedName("items") val items: MutableList<ApiPointsType>
)
