/*
 * Wraps the points_activity JSON array in a mutable list; the class is open.
 */
package com.galroza.rewardsapp.network.models.pointsactivity

import com.google.gson.annotations.SerializedName

open class ApiPointsActivityListModel(
    @SerializedName("points_activity") val pointsActivity: MutableList<ApiPointsActivityItemModel>
)
