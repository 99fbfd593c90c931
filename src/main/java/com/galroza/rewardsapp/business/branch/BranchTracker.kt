package com.galroza.rewardsapp.business.branch

import io.reactivex.Maybe
import io.reactivex.Single
import org.json.JSONObject

interface BranchTracker {

    /**
     * Keeps the payload's channel for a later upload; a payload without a channel is ignored.
     */
    fun saveSourceOfEnrollment(linkPayload: JSONObject)

    /**
     * Emits the channel once the persona is set, or fails if the payload has no channel.
     */
    fun trackEnrollmentSource(linkPayload: JSONObject): Single<String>

    /**
     * @return Maybe emitting the list of tracked pending sources, or completing empty if there were none
     */
    fun uploadPendingSources(): Maybe<List<String>>
}
