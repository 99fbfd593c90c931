/*
 * Turns API points-expiration entries into UI models, parsing each server date string through
 * ServerUtils.parseDate and keeping the points unchanged.
 */
package com.galroza.rewardsapp.uimodels.profile

import com.galroza.rewardsapp.network.ServerUtils
import com.galroza.rewardsapp.network.models.profile.ApiPointsExpirationSchedule

import java.util.Date

class PointsExpirationScheduleUIModel(
    val expirationDate: Date,
    val expirationPoints: Double
) {
    companion object {
        /**
         * Keeps the input order and size, so an empty list gives an empty list.
         */
        fun map(models: List<ApiPointsExpirationSchedule>): List<PointsExpirationScheduleUIModel> = models.map {
            map(it)
        }

        fun map(model: ApiPointsExpirationSchedule): PointsExpirationScheduleUIModel = PointsExpirationScheduleUIModel(
            ServerUtils.parseDate(model.expirationDate),
            model.points
        )

    }
}
