/*
 * Declares Retrofit reads for redemption deals and showstopper items, plus one write that places a
 * showstopper bid. Showstoppers are addressed by an Int id in the path. A bid posts its body to
 * that id and returns ApiShowstoppersDetailsModel, the same model getShowstopper yields.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.products.ApiProductPreview
import com.galroza.rewardsapp.network.models.products.ApiProductsPreview
import com.galroza.rewardsapp.network.models.showstoppers.ApiShowstopperBidBody
import com.galroza.rewardsapp.network.models.showstoppers.ApiShowstoppersDetailsModel
import com.galroza.rewardsapp.network.models.showstoppers.ApiShowstoppersListModel

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RedeemApi {

    /**
     * Period is required. The call returns a single ApiProductPreview, whereas the reverse-auction
     * call returns the plural model.
     */
    @GET("redeem/deals/top")
    fun getDealsTop(@Query("period") period: String): Single<ApiProductPreview>

    @GET("redeem/deals/reverse_auction")
    fun getReverseAuctionsList(): Single<ApiProductsPreview>


    @GET("redeem/showstoppers")
    fun getShowstoppers(): Single<ApiShowstoppersListModel>

    @GET("redeem/showstoppers/{id}")
    fun getShowstopper(@Path("id") id: Int): Single<ApiShowstoppersDetailsModel>

    @POST("redeem/showstoppers/{id}/bid")
    fun addBidShowstopper(@Path("id") id: Int, @Body body: ApiShowstopperBidBody): Single<ApiShowstoppersDetailsModel>

}
