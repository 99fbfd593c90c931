/*
 * Declares Retrofit calls for a customer's wish list: fetch it, create one, add a product, and
 * delete an item. Adding a product needs both the customer id and the list id in the path.
 * Deleting also needs the item id, and its reply is a raw ResponseBody rather than a model.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.products.ApiAddProductToWishlistBody
import com.galroza.rewardsapp.network.models.wishlist.ApiWishlistItem
import com.galroza.rewardsapp.network.models.wishlist.ApiWishlistModel

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface WishlistApi {

    /**
     * Takes no customer id, unlike the other three calls here.
     */
    @GET("customer/wish_list")
    fun getWishList(): Single<ApiWishlistModel>

    @POST("customer/{customer_id}/wish_list")
    fun createWishList(@Path("customer_id") customerId: String): Single<ApiWishlistModel>

    /**
     * The body parameter comes first; Retrofit binds each argument by its annotation, not by its
     * position.
     */
    @POST("customer/{customer_id}/wish_list/{list_id}")
    fun addProductToWishList(
        @Body product: ApiAddProductToWishlistBody,
        @Path("customer_id") customerId: String,
        @Path("list_id") listId: String
    ): Single<ApiWishlistItem>

    @DELETE("customer/{customer_id}/wish_list/{list_id}/{item_id}")
    fun deleteProductFromWishList(
        @Path("customer_id") customerId: String,
        @Path("list_id") listId: String,
        @Path("item_id") itemId: String
    ): Single<ResponseBody>

}
