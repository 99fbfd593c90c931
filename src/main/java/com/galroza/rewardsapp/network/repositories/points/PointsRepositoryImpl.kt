/*
 * Implements the points repository. Each method calls the points API for the stored customer
 * number, passes the API's Single through the auth helper's request wrapper, and maps the response
 * body into UI models. Nothing is cached, so each method call builds a new API request. Activity
 * queries always ask for newest-first ordering by time.
 */
package com.galroza.rewardsapp.network.repositories.points

import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.network.api.Order
import com.galroza.rewardsapp.network.api.OrderBy
import com.galroza.rewardsapp.network.api.PointsApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.points.ConversionRateUIModel
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel

import io.reactivex.Single

import java.util.Date

class PointsRepositoryImpl(private val pointsApi: PointsApi,
                           private val authHelper: AuthHelper,
                           private val accountPreferences: AccountPreferences)
        : PointsRepository {

    companion object {
        /**
         * Date filters are sent as day-only strings, so any time of day in a Date is dropped
         * before the request.
         */
        private const val FILTER_DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * This is a getter rather than a stored value, so each request reads the customer number that
     * is current in preferences when the method is called.
     */
    private val customerNo: String get() = accountPreferences.customerNo

    override fun getPoints() =
            authHelper.request(pointsApi.getPoints(customerNo))
                    .map { PointsUIModel(it.points) }

    /**
     * Null dates skip formatting and are passed as null. The ordering arguments are always time
     * descending, whatever the caller passes.
     */
    override fun getPointsActivity(type: String?,
                          dateAfter: Date?,
                          dateBefore: Date?,
                          take: Int?
    ) = authHelper.request(pointsApi.getPointsActivity(customerNo,
            type,
            dateBefore?.format(FILTER_DATE_FORMAT),
            dateAfter?.format(FILTER_DATE_FORMAT),
            take,
            OrderBy.TIME.apiName,
            Order.DESC.apiName))
            .map { PointsActivityUIModel.map(it.pointsActivity) }

    override fun getPointsConversionRate() =
            authHelper.request(pointsApi.getPointsConversionRate())
                    .map { ConversionRateUIModel.from(it) }

    override fun getPointsTypes() =
            authHelper.request(pointsApi.getPointsTypes())
                    .map { PointTypeUIModel.map(it.items) }
}
