/*
 * Covers one customer's basket: create or fetch it, add a product, and delete an item. The add and
 * delete paths need a basket id, which comes back in the basket model from create or get, so one
 * of those must run first. Each call returns a cold Single, so the request runs once per
 * subscription.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.basket.ApiBasketModel
import com.galroza.rewardsapp.network.models.products.ApiProductWishlist
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CartApi {

    @POST("customer/{customer_id}/basket")
    fun createBasket(@Path("customer_id") customerId: String): Single<ApiBasketModel>

    @GET("customer/{customer_id}/basket")
    fun getBasket(@Path("customer_id") customerId: String): Single<ApiBasketModel>

    @POST("customer/{customer_id}/basket/{basket_id}")
    fun addProductToBasket(@Body product: ApiProductWishlist,
                           @Path("customer_id") customerId: String,
                           @Path("basket_id") basketId: String): Single<ApiBasketModel>

    /**
     * Returns the raw body unparsed, so no updated basket model comes back from this call.
     */
    @DELETE("customer/{customer_id}/basket/{basket_id}/{item_id}")
    fun deleteProductFromBasket(@Path("customer_id") customerId: String,
                                @Path("basket_id") basketId: String,
                                @Path("item_id") itemId: String
    ): Single<ResponseBody>
}
