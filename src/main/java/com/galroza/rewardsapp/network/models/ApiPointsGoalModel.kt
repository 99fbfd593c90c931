/*
 * Wraps a single Long points goal under the JSON key "points_goal".
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

class ApiPointsGoalModel(
    @SerializedName("points_goal") val pointsGoal: Long
)
