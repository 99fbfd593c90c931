/*
 * Records an earn event for a customer number, sending the event as the body and returning the raw
 * response body unparsed.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.earnactivities.ApiEarnActivityRecord
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface EarnActivitiesApi {

    @POST("earn_events")
    fun recordEarnEvent(@Query("customer_no") customerNo: String, @Body body: ApiEarnActivityRecord): Single<ResponseBody>

}
