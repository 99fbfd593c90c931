/*
 * Records earn events for the current customer; no method returns a result.
 */
package com.galroza.rewardsapp.network.repositories.earnactivities

interface EarnActivitiesRepository {
    fun recordDownloadMobileAppEvent()
    fun recordSubmitReviewEvent()
    fun recordWatchTrailerEvent(trailerTitle: String)
    fun surveyComplete()
}
