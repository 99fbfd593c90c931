/*
 * Declares the points operations the app uses, each returning an RxJava Single that emits one UI
 * model or list. The balance, activity history, conversion rate and point types are fetched
 * separately, so callers combine them as needed.
 */
package com.galroza.rewardsapp.network.repositories.points

import com.galroza.rewardsapp.uimodels.points.ConversionRateUIModel
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel

import io.reactivex.Single

import java.util.Date

interface PointsRepository {
    fun getPoints(): Single<PointsUIModel>
    /**
     * Every filter defaults to null, so a call with no arguments passes no type, date range or
     * count limit.
     */
    fun getPointsActivity(type: String? = null,
                          dateAfter: Date? = null,
                          dateBefore: Date? = null,
                          take: Int? = null
    ): Single<List<PointsActivityUIModel>>

    fun getPointsConversionRate(): Single<ConversionRateUIModel>
    fun getPointsTypes(): Single<List<PointTypeUIModel>>
}
