/*
 * Fetches a customer's orders; take defaults to 3, so leaving it out asks for three.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.orders.ApiOrderModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface OrdersApi {

    @GET("orders")
    fun getOrders(@Query("customer_no") customerNo: String, @Query("take") take: Int = 3): Single<ApiOrderModel>
}
