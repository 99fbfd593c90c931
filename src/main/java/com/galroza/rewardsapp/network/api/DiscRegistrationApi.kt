/*
 * Covers disc and ticket registration: look up a code, list the available movies, register a disc
 * for a customer, and submit a ticket upload.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiTicketRegistrationModel
import com.galroza.rewardsapp.network.models.discregistration.ApiDiscLookUpItemsModel
import com.galroza.rewardsapp.network.models.discregistration.ApiMoviesListModel
import com.galroza.rewardsapp.network.models.discregistration.ApiRegisterDiscRequestModel
import com.galroza.rewardsapp.network.models.discregistration.ApiRegisterDiscResponseModel
import com.galroza.rewardsapp.network.models.pcr.ApiSubmissionResultResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscRegistrationApi {

    /**
     * The code fills a single path segment; Retrofit URL-encodes it, so a slash in it is escaped
     * rather than adding segments.
     */
    @GET("disc_registration/lookup/{code}")
    fun lookUpDiscRegistration(@Path("code") code: String): Single<ApiDiscLookUpItemsModel>

    @GET("disc_registration/movies")
    fun getAvailableMovies(): Single<ApiMoviesListModel>

    /**
     * Whatever is passed as customerNo is sent under the customer_id query key.
     */
    @POST("disc_registration/movies/register")
    fun registerDisc(@Query("customer_id") customerNo: String, @Body body: ApiRegisterDiscRequestModel): Single<ApiRegisterDiscResponseModel>

    @POST("ticket_upload")
    fun registerTicket(@Body body: ApiTicketRegistrationModel): Single<ApiSubmissionResultResponse>

}
