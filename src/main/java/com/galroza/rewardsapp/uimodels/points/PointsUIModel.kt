/*
 * Wraps the points balance of an ApiPointsModel in a UI model, where map copies the value
 * unchanged.
 */
package com.galroza.rewardsapp.uimodels.points

import com.galroza.rewardsapp.network.models.points.ApiPointsModel

data class PointsUIModel(
    val points: Double,
) {
    companion object {
        fun map(apiPointsModel: ApiPointsModel): PointsUIModel {
            return PointsUIModel(apiPointsModel.points)
        }
    }
}
