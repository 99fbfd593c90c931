package com.galroza.rewardsapp.network.repositories.profile

import com.galroza.rewardsapp.network.api.PointsApi
import com.galroza.rewardsapp.network.api.ProfileApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.authhelper.SFCCAuthHelper
import com.galroza.rewardsapp.network.models.ApiLinkBazaarModel
import com.galroza.rewardsapp.network.models.ApiPointsGoalModel
import com.galroza.rewardsapp.network.models.ApiSetPersonaRequestBody
import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.network.models.profile.ApiFacebookModel
import com.galroza.rewardsapp.network.models.profile.ApiOptinRequestBodyModel
import com.galroza.rewardsapp.network.models.profile.ApiTwitterModel
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.uimodels.profile.SfccProfileUIModel
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.ResponseBody

/**
 * Profile Repository to manage get/set actions
 *
 * @param profileApi: Retrofit service for fetching (get actions) profile info
 * @param pointsApi: Retrofit service for fetching points info
 * @param authHelper: Auth helper to setup authenticated calls
 * @param sfccAuthHelper: Auth helper to setup authenticated SFCC calls
 * @param accountPreferences: Preference object to fetch account info for API
 *                            calls
 */
class ProfileRepositoryImpl(private val profileApi: ProfileApi,
                            private val pointsApi: PointsApi,
                            private val authHelper: AuthHelper,
                            private val sfccAuthHelper: SFCCAuthHelper,
                            private val accountPreferences: AccountPreferences) : ProfileRepository {

    /**
     * Custom getters, so every call reads the current value from AccountPreferences rather than
     * one captured at construction; a request built after login or account switch uses the new
     * customer.
     */
    private val customerId get() = accountPreferences.customerId
    private val customerNo get() = accountPreferences.customerNo

    /**
     * Fetch user card taken from the profile info
     *
     * @return card object
     */
    override fun getCard(): Single<CardUIModel> =

            getProfile().map { it.card }

    /**
     * Fetches user DIS registration status info from SFCC
     *
     * @return LinkStatusModel object
     */
    override fun getLinkStatus(): Single<ApiLinkStatusModel> =
            sfccAuthHelper.request(profileApi.getLinkStatus(customerNo))

    /**
     * Fetches the linked account banner completion steps; unlike most calls here it sends both the
     * customer number and the customer id, in that order.
     */
    override fun getLinkedAccountBanners(): Single<ApiPassCompletionStepsModel> =
            sfccAuthHelper.request(profileApi.getLinkedAccountBanners(customerNo,customerId))

    /**
     * Fetch points balance
     *
     * @return points balance object
     */
    override fun getPointsBalance(): Single<PointsUIModel> =

            authHelper.request(pointsApi.getPoints(accountPreferences.customerNo))
                    .map { PointsUIModel.map(it) }

    /**
     * Fetch profile info from SFCC
     *
     * @return profile info object
     */
    override fun getProfile(): Single<ProfileUIModel> =

            sfccAuthHelper.request(profileApi.getProfile(customerId, customerNo))
                    .map { ProfileUIModel.map(it) }

    /**
     * Fetch SFCC profile info from SFCC
     *
     * @return sfccprofile info object
     */
    override fun getSfccProfile(): Single<SfccProfileUIModel> =
            sfccAuthHelper.request(profileApi.getSfccProfile(customerId))
                    .map { SfccProfileUIModel.map(it) }

    /**
     * Only completion matters to callers: ignoreElement drops the response body and keeps errors,
     * so a failed link still reaches the subscriber.
     */
    override fun linkBazaar(token: String): Completable =

            sfccAuthHelper.request(profileApi.linkBazaar(customerNo, ApiLinkBazaarModel(token)))
                    .ignoreElement()

    /**
     * Links Facebook through the SFCC helper, keyed by customer number; the five values go into
     * ApiFacebookModel in the same order as the parameters.
     */
    override fun linkFacebook(email: String, firstName: String, lastName: String, id: String, accessToken: String): Single<ResponseBody> =

            sfccAuthHelper.request(profileApi.linkFacebook(customerNo, ApiFacebookModel(email,firstName, lastName, id, accessToken)))


    /**
     * Requests the auth link code and token used to start Movies Anywhere linking; the caller
     * completes the link with the returned model.
     */
    override fun linkMoviesAnywhere(): Single<MoviesAnywhereAuthModel> =
            sfccAuthHelper.request(profileApi.getAuthTokenToLinkMoviesAnywhere(customerNo))

    /**
     * Links Twitter for the current customer number; id, screen name and token are wrapped in
     * ApiTwitterModel and the raw ResponseBody is returned.
     */
    override fun linkTwitter(userId: String, userName: String, token: String): Single<ResponseBody> =

            sfccAuthHelper.request(profileApi.linkTwitter(customerNo, ApiTwitterModel(userId, userName, token)))

    /**
     * Sets opt in flag for the given pass
     *
     * @param passName: Slug of the pass to opt in for
     * @return map of the response values
     */
    override fun optIn(passName: String): Single<Map<String, String>> =

            authHelper.request(profileApi.optIn(customerNo, ApiOptinRequestBodyModel(passName)))

    /**
     * Set a persona (channel) for a given user
     *
     * @param channel: Channel to set
     * @return Retrofit's ResponseBody object
     */
    override fun setPersona(channel: String): Single<ResponseBody> =

            sfccAuthHelper.request(profileApi.setPersona(customerNo,
                    ApiSetPersonaRequestBody(channel)))

    /**
     * Sends the same ApiFacebookModel shape as linking, so unlinking needs the full set of
     * Facebook values, not only the id.
     */
    override fun unlinkFacebook(email: String, firstName: String, lastName: String, id: String, accessToken: String): Single<ResponseBody> =

            sfccAuthHelper.request(profileApi.unlinkFacebook(customerNo, ApiFacebookModel(email, firstName, lastName, id, accessToken)))

    /**
     * Unlinks Movies Anywhere for the current customer number through the SFCC auth helper; the
     * result model is passed through unmapped.
     */
    override fun unlinkMoviesAnywhere(): Single<ApiUnlinkMoviesAnywhereModel> =

            sfccAuthHelper.request(profileApi.UnlinkMoviesAnywhere(customerNo))

    /**
     * Mirrors linkTwitter with the same body shape; only the endpoint differs.
     */
    override fun unlinkTwitter(userId: String, userName: String, token: String): Single<ResponseBody> =

            sfccAuthHelper.request(profileApi.unlinkTwitter(customerNo, ApiTwitterModel(userId, userName, token)))

    /**
     * Update the user SFCC profile's attribute of selected points monthly
     * goal with the given amount
     *
     * @param goal: The selected amount to set
     */
    override fun updatePointsGoal(goal: Long): Completable =

            authHelper.request(profileApi.updatePointsGoal(customerNo,
                    ApiPointsGoalModel(goal))).ignoreElement()

    /**
     * Updates the sen link date for a given user. Followed by
     * fetching the updated profile from SFCC
     *
     * @return updated profile object
     */
    override fun updateSenLinkDate(): Single<ProfileUIModel> =

            sfccAuthHelper.request(profileApi.updateSenLinkDate(customerNo))
                    .flatMap { getProfile() }

}
