/*
 * Records which link channel a user enrolled through and reports it to the profile service. The
 * channel is read from a link payload's "~channel" key. It is either sent at once through the
 * profile persona call, or held in an in-memory set until uploadPendingSources sends each held
 * value. Each successful persona call also starts a separate points fetch, which then reports an
 * enrollment event with the account's stored ids, email and point total.
 */
package com.galroza.rewardsapp.business.branch

import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.UserEnrolledEvent
import com.galroza.rewardsapp.extensions.common.subscribeSuppressError
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import org.json.JSONObject

private const val CHANNEL_KEY = "~channel"

class BranchTrackerImpl(
        private val profileRepository: ProfileRepository,
        private val pointsRepository: PointsRepository,
        private val accountPreferences: AccountPreferences
) : BranchTracker {

    /**
     * Being a set, saving the same channel twice keeps a single entry, so it is uploaded once.
     */
    private val pendingSources = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * With a null fallback, optString yields null when the key is absent, so callers use ?. to
     * skip payloads without a channel.
     */
    private fun getChannelValue(linkPayload: JSONObject): String? = linkPayload.optString(CHANNEL_KEY, null)

    /**
     * The persona call's own result is dropped and replaced by the channel string. The points
     * lookup starts only after the call succeeds, and its outcome never changes what this Single
     * emits.
     */
    private fun trackEnrollment(channel: String): Single<String> =
            profileRepository.setPersona(channel)
                    .doOnSuccess { trackPoints() }
                    .map { channel }

    /**
     * The subscription is neither returned nor stored, so no caller can wait on or cancel it. The
     * fetch runs on the io scheduler and the event is sent on the main thread.
     */
    private fun trackPoints() {
        pointsRepository.getPoints()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeSuppressError {
                    Tracker.trackCommonEvents(UserEnrolledEvent(
                            customerId = accountPreferences.customerId,
                            customerNo = accountPreferences.customerNo,
                            email = accountPreferences.customerEmail,
                            points = it.points
                    ))
                }
    }

    override fun saveSourceOfEnrollment(linkPayload: JSONObject) {
        getChannelValue(linkPayload)?.run(pendingSources::add)
    }

    /**
     * A missing channel becomes an error Single rather than null, so subscribers receive
     * IllegalArgumentException.
     */
    override fun trackEnrollmentSource(linkPayload: JSONObject): Single<String> =
            getChannelValue(linkPayload)
                    ?.run { trackEnrollment(this) }
                    ?: Single.error(IllegalArgumentException("Link payload doesn't contain channel parameter"))

    /**
     * flatMapSingle runs every pending channel's call without waiting for the previous one, so the
     * list order may differ from the set's order, and one failed call fails the whole result. For
     * {"email", "sms"} it emits both channels, while an empty set gives [] from toList and then
     * completes empty.
     */
    override fun uploadPendingSources(): Maybe<List<String>> =
            Observable
                    .fromIterable(pendingSources)
                    .flatMapSingle { trackEnrollment(it) }
                    .toList()
                    .flatMapMaybe {
                        if (it.isEmpty()) Maybe.empty()
                        else Maybe.just(it)
                    }
}
