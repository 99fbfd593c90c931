/*
 * Reads the point balance, a filtered activity history, the list of event types and the conversion
 * rate.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.points.ApiPointsConversionRate
import com.galroza.rewardsapp.network.models.points.ApiPointsModel
import com.galroza.rewardsapp.network.models.pointsactivity.ApiPointsActivityListModel
import com.galroza.rewardsapp.network.models.pointsactivity.ApiPointsTypes
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface PointsApi {

    @GET("points/balance")
    fun getPoints(@Query("customer_id") customerNo: String): Single<ApiPointsModel>


    /**
     * Only take has no default, so callers must pass it, though null is allowed; Retrofit leaves
     * every null filter out of the query. Example: getPointsActivity(id, take = 5) sends only
     * customer_id and take=5.
     */
    @GET("points/activity")
    fun getPointsActivity(@Query("customer_id") customerNo: String,
                          @Query("type") type: String? = null,
                          @Query("date_before") dateBefore: String? = null,
                          @Query("date_after") dateAfter: String? = null,
                          @Query("take") take: Int?,
                          @Query("order_by") orderBy: String? = null,
                          @Query("order") order: String? = null
    ): Single<ApiPointsActivityListModel>

    @GET("points/event_types")
    fun getPointsTypes(): Single<ApiPointsTypes>

    @GET("points/conversion_rate")
    fun getPointsConversionRate(): Single<ApiPointsConversionRate>
}
