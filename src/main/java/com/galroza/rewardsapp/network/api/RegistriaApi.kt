/*
 * Declares Retrofit calls for product registration. getUser looks a user up by email and
 * registerUser creates one. searchRegistriaProducts finds products by SKU text. Listing and
 * registering products address the user by a Long id in the path, so the caller must hold that
 * numeric id; an email cannot stand in for it.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.registria.ApiAvailableProductsModel
import com.galroza.rewardsapp.network.models.registria.ApiProductModel
import com.galroza.rewardsapp.network.models.registria.ApiRegisterProductModel
import com.galroza.rewardsapp.network.models.registria.ApiRegisterUserModel
import com.galroza.rewardsapp.network.models.registria.ApiRegisteredProductsList
import com.galroza.rewardsapp.network.models.registria.ApiUserModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RegistriaApi {

    @GET("product_registration/users/{id}/products")
    fun getRegisteredProducts(@Path("id") id: Long): Single<ApiRegisteredProductsList>

    @POST("product_registration/users/{id}/products")
    fun registerProduct(@Path("id") id: Long, @Body body: ApiRegisterProductModel): Single<ApiProductModel>

    @POST("product_registration/users")
    fun registerUser(@Body body: ApiRegisterUserModel): Single<ApiUserModel>

    /**
     * Uses the same users path pattern as the Long-id calls but puts an email in it. Retrofit
     * URL-encodes path values by default.
     */
    @GET("product_registration/users/{email}")
    fun getUser(@Path("email") email: String): Single<ApiUserModel>

    @GET("product_registration/products/sku_search_suggest")
    fun searchRegistriaProducts(@Query("search_sku_string") sku: String): Single<ApiAvailableProductsModel>
}
