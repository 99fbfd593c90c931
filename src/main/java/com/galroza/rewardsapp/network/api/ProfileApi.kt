/*
 * Declares Retrofit calls that read and change a customer's profile, linked social and external
 * accounts, and the disc_registration/ma link flow. Each call identifies the customer by a
 * customer_no or customer_id query parameter, or both, and never in the path. Eight of the ten
 * writing calls return a raw ResponseBody, so their success shows only as the Single emitting
 * rather than as a parsed model. The reads return typed models.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiLinkBazaarModel
import com.galroza.rewardsapp.network.models.ApiPointsGoalModel
import com.galroza.rewardsapp.network.models.ApiSetPersonaRequestBody
import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.network.models.profile.ApiFacebookModel
import com.galroza.rewardsapp.network.models.profile.ApiOptinRequestBodyModel
import com.galroza.rewardsapp.network.models.profile.ApiProfileModel
import com.galroza.rewardsapp.network.models.profile.ApiSfccProfileModel
import com.galroza.rewardsapp.network.models.profile.ApiTwitterModel

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

interface ProfileApi {

    /**
     * Needs both identifiers; getSfccProfile below takes only customer_id and yields a different
     * model.
     */
    @GET("account/profile/preview")
    fun getProfile(@Query("customer_id") customerId: String, @Query("customer_no") customerNo: String): Single<ApiProfileModel>

    @GET("account/profile/info")
    fun getSfccProfile(@Query("customer_id") customerId: String): Single<ApiSfccProfileModel>

    @PATCH("account/profile/points_goal")
    fun updatePointsGoal(@Query("customer_no") customerNo: String, @Body body: ApiPointsGoalModel): Single<ResponseBody>

    /**
     * PATCH with no body; customer_no is the only data sent.
     */
    @PATCH("account/profile/link_date")
    fun updateSenLinkDate(@Query("customer_no") customerNo: String): Single<ResponseBody>

    /**
     * Linking and unlinking for each social service send the same body type, so only the path
     * tells the two actions apart.
     */
    @PATCH("account/profile/link_fb")
    fun linkFacebook(@Query("customer_no") customerNo: String, @Body facebook: ApiFacebookModel): Single<ResponseBody>

    @PATCH("account/profile/unlink_fb")
    fun unlinkFacebook(@Query("customer_no") customerNo: String, @Body facebook: ApiFacebookModel): Single<ResponseBody>

    @PATCH("account/profile/link_twitter")
    fun linkTwitter(@Query("customer_no") customerNo: String, @Body twitter: ApiTwitterModel): Single<ResponseBody>

    @PATCH("account/profile/unlink_twitter")
    fun unlinkTwitter(@Query("customer_no") customerNo: String, @Body twitter: ApiTwitterModel): Single<ResponseBody>

    /**
     * Uses POST, whereas the other link calls in this interface use PATCH.
     */
    @POST("account/profile/link_bazaar")
    fun linkBazaar(@Query("customer_no") customerNo: String, @Body body: ApiLinkBazaarModel): Single<ResponseBody>

    /**
     * The reply is decoded into a String-to-String Map instead of a model class.
     */
    @POST("account/profile/optin")
    fun optIn(@Query("customer_id") customerId: String, @Body body: ApiOptinRequestBodyModel): Single<Map<String, String>>

    /**
     * Sends both identifiers; the path starts with content/v0 rather than the account or
     * disc_registration prefixes used elsewhere here.
     */
    @GET("content/v0/linked_account")
    fun getLinkedAccountBanners(
        @Query("customer_no") customerNo: String,
        @Query("customer_id") customerId: String
    ): Single<ApiPassCompletionStepsModel>

    @PATCH("account/profile/set_persona")
    fun setPersona(@Query("customer_no") customerNo: String, @Body body: ApiSetPersonaRequestBody): Single<ResponseBody>

    /**
     * Starts the disc_registration/ma link by fetching an auth code; the unlink and link-status
     * calls below key on the same customer_no.
     */
    @GET("disc_registration/ma/auth_code")
    fun getAuthTokenToLinkMoviesAnywhere(@Query("customer_no") customerNo: String): Single<MoviesAnywhereAuthModel>

    @DELETE("disc_registration/ma/unlink")
    fun UnlinkMoviesAnywhere(@Query("customer_no") customerNo: String): Single<ApiUnlinkMoviesAnywhereModel>

    @GET("disc_registration/ma/link_status")
    fun getLinkStatus(@Query("customer_no") customerNo: String): Single<ApiLinkStatusModel>
}
