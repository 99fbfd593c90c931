/*
 * Reports earn activities to the API for the customer stored in account preferences. Each public
 * method builds an ApiEarnActivityRecord from an EarnActivities apiName and the customer email.
 * The trailer event also passes a title. Each record goes to makeEarnActivityRequest, which wraps
 * the API call in authHelper.request and subscribes on the IO scheduler. Calls return at once, and
 * callers never learn whether the record was stored.
 */
package com.galroza.rewardsapp.network.repositories.earnactivities

import com.galroza.rewardsapp.network.api.EarnActivitiesApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.models.earnactivities.ApiEarnActivityRecord
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import io.reactivex.schedulers.Schedulers

private const val LOG_TAG = "EarnActivities"

class EarnActivitiesRepositoryImpl(
        private val accountPreferences: AccountPreferences,
        private val earnActivitiesApi: EarnActivitiesApi,
        private val authHelper: AuthHelper
) : EarnActivitiesRepository {

    // Fire-and-forget: the response and any error are ignored
    private fun makeEarnActivityRequest(payload: ApiEarnActivityRecord) {
        // Customer number and email are read when the event fires, so they belong to whichever
        // account is signed in at that moment.
        val observable = authHelper.request(earnActivitiesApi.recordEarnEvent(accountPreferences.customerNo, payload))
        // Schedulers.io() keeps the network call off the caller's thread; the explicit error
        // consumer stops RxJava from raising OnErrorNotImplementedException.
        observable.subscribeOn(Schedulers.io())
                .subscribe({

                }, {

                })
    }

    override fun recordDownloadMobileAppEvent() = makeEarnActivityRequest(
            ApiEarnActivityRecord(EarnActivities.DOWNLOAD_MOBILEAPP.apiName, accountPreferences.customerEmail)
    )

    override fun recordSubmitReviewEvent() = makeEarnActivityRequest(
            ApiEarnActivityRecord(EarnActivities.PRODUCT_REVIEW.apiName, accountPreferences.customerEmail)
    )

    /**
     * The trailer title is the only event-specific detail sent; the other events send just name
     * and email.
     */
    override fun recordWatchTrailerEvent(trailerTitle: String) = makeEarnActivityRequest(
            ApiEarnActivityRecord(EarnActivities.WATCH_TRAILER.apiName, accountPreferences.customerEmail, trailerTitle)
    )

    override fun surveyComplete() = makeEarnActivityRequest(
            ApiEarnActivityRecord(EarnActivities.NEWSFEED_SURVEY.apiName, accountPreferences.customerEmail)
    )
}
