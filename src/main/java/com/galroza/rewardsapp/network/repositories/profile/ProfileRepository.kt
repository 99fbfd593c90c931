package com.galroza.rewardsapp.network.repositories.profile

import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.uimodels.profile.SfccProfileUIModel
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Profile Repository to manage get/set actions
 */
interface ProfileRepository {

    /**
     * Fetch profile info from SFCC
     *
     * @return profile info object
     */
    fun getProfile(): Single<ProfileUIModel>
    /**
     * Fetch points balance
     *
     * @return points balance object
     */
    fun getPointsBalance(): Single<PointsUIModel>

    /**
     * Fetch user card taken from the profile info
     *
     * @return card object
     */
    fun getCard(): Single<CardUIModel>

    /**
     * Set a persona (channel) for a given user
     *
     * @param channel: Channel to set
     * @return Retrofit's ResponseBody object
     */
    fun setPersona(channel: String): Single<ResponseBody>

    /**
     * Fetches user DIS registration status info from SFCC
     *
     * @return LinkStatusModel object
     */
    fun getLinkStatus(): Single<ApiLinkStatusModel>

    /**
     * Sets opt in flag for the given pass
     *
     * @param passName: Slug of the pass to opt in for
     * @return map of the response values
     */
    fun optIn(passName: String): Single<Map<String, String>>

    /**
     * Fetch the completion steps for the linked account banners
     */
    fun getLinkedAccountBanners(): Single<ApiPassCompletionStepsModel>

    /**
     * Update the user SFCC profile's attribute of selected points monthly
     * goal with the given amount
     *
     * @param goal: The selected amount to set
     */
    fun updatePointsGoal(goal: Long): Completable

    /**
     * Updates the sen link date for a given user. Followed by
     * fetching the updated profile from SFCC
     *
     * @return updated profile object
     */
    fun updateSenLinkDate(): Single<ProfileUIModel>

    /**
     * Get authentication link code and token for linking movies anywhere
     */
    fun linkMoviesAnywhere(): Single<MoviesAnywhereAuthModel>

    /**
     * Unlink Movies Anywhere
     */
    fun unlinkMoviesAnywhere(): Single<ApiUnlinkMoviesAnywhereModel>

    /**
     * Fetch sfcc Profile from SFCC
     *
     * @return sfcc profile info object
     */
    fun getSfccProfile(): Single<SfccProfileUIModel>

    /**
     * Links the user’s fb account to the sfcc account
     *
     * @param email: Email provided by facebook service
     * @param firstName: First name
     * @param lastName: Last name
     * @param id: Facebook user id
     * @param accessToken: Access Token
     *
     * @return ResponseBody object
     */
    fun linkFacebook(email: String, firstName: String, lastName: String,
                     id: String, accessToken: String): Single<ResponseBody>

    /**
     * Unlinks the user’s fb account to the sfcc account
     *
     * @param email: Email provided by facebook service
     * @param firstName: First name
     * @param lastName: Last name
     * @param id: Facebook user id
     * @param accessToken: Access token
     *
     * @return ResponseBody object
     */
    fun unlinkFacebook(email: String, firstName: String, lastName: String,
                       id: String, accessToken: String): Single<ResponseBody>


    /**
     * Links the user’s twitter account to the sfcc account
     *
     * @param userId: Twitter user id
     * @param userName: Twitter screen name
     * @param token: Access token
     *
     * @return ResponseBody object
     */
    fun linkTwitter(userId: String, userName: String, token: String): Single<ResponseBody>

    /**
     * Unlinks the user’s twitter account to the sfcc account
     *
     * @param userId: Twitter user id
     * @param userName: Twitter screen name
     * @param token: Access token
     *
     * @return ResponseBody object
     */
    fun unlinkTwitter(userId: String, userName: String, token: String): Single<ResponseBody>

    /**
     * Updates user's bazaar linked account status.
     *
     * @param token Bazaar api token.
     * @return Completable
     */
    fun linkBazaar(token: String): Completable

}
