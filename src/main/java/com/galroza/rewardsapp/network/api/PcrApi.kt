/*
 * Serves receipt-based point claims: load multipliers, product model numbers and retailers,
 * calculate points and a summary from request bodies, then register or resubmit receipts and list
 * past claims. It also fetches an apply-now link. Most calls key on customer_id, while the
 * calculation sends customer_no, so callers must pass the matching identifier to each.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiApplyNowLinkModel
import com.galroza.rewardsapp.network.models.pcr.ApiPcrCardTypeModel
import com.galroza.rewardsapp.network.models.pcr.ApiPcrItemsModel
import com.galroza.rewardsapp.network.models.pcr.ApiPcrModelNo
import com.galroza.rewardsapp.network.models.pcr.ApiPcrPoints
import com.galroza.rewardsapp.network.models.pcr.ApiPcrPointsRequestBody
import com.galroza.rewardsapp.network.models.pcr.ApiPcrRetailers
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.network.models.pcr.ApiReceiptModel
import com.galroza.rewardsapp.network.models.pcr.ApiResubmitReceiptModel
import com.galroza.rewardsapp.network.models.pcr.ApiResubmitReceiptsModel
import com.galroza.rewardsapp.network.models.pcr.ApiSubmitReceiptResponse
import com.galroza.rewardsapp.network.models.pcr.ApiSummaryBodyModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PcrApi {

    @GET("pcr/multipliers")
    fun getPcrMultipliers(@Query("customer_id") customerId: String): Single<ApiPcrCardTypeModel>

    /**
     * firstCharacter is sent under its own query key, next to customer_id.
     */
    @GET("pcr/products")
    fun getProductModelList(@Query("customer_id") customerNo: String, @Query("firstCharacter") firstCharacter: String): Single<ApiPcrModelNo>

    @GET("pcr/retailers")
    fun getRetailersList(@Query(value = "customer_id") customerNo: String): Single<ApiPcrRetailers>

    @POST("pcr/calculate")
    fun getPcrPoints(@Query("customer_no") customerNo: String,
                     @Body body: ApiPcrPointsRequestBody
    ): Single<ApiPcrPoints>

    @POST("pcr/summary")
    fun getPcrSummary(@Query("customer_id") customerNo: String, @Body body: ApiSummaryBodyModel): Single<ApiPcrSummary>

    @POST("pcr")
    fun registerReceipt(@Body body: ApiReceiptModel): Single<ApiSubmitReceiptResponse>

    /**
     * This posts ApiResubmitReceiptModel to pcr/resubmit, and the next call posts
     * ApiResubmitReceiptsModel to pcr/resubmission; both return ApiSubmitReceiptResponse, so their
     * results are handled the same way.
     */
    @POST("pcr/resubmit")
    fun resubmitReceipt(@Body body: ApiResubmitReceiptModel): Single<ApiSubmitReceiptResponse>

    @POST("pcr/resubmission")
    fun resubmitReceipts(@Body body: ApiResubmitReceiptsModel): Single<ApiSubmitReceiptResponse>

    @GET("pcr/list")
    fun getPcrList(@Query("customer_id") customerId: String): Single<ApiPcrItemsModel>

    @GET("apply_now")
    fun getApplyNowLink(): Single<ApiApplyNowLinkModel>

}
