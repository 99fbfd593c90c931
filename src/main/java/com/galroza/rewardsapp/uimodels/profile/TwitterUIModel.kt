/*
 * Builds one Twitter UI model from either the server's stored account data or a live Twitter SDK
 * session.
 */
package com.galroza.rewardsapp.uimodels.profile

import com.galroza.rewardsapp.network.models.profile.ApiTwitterModel
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterSession

class TwitterUIModel(
    val userId: String,
    val screenName: String,
    val oauthToken: String
) {

    companion object {

        fun map(model: ApiTwitterModel) = with(model) {
            TwitterUIModel(
                userId,
                screenName,
                oauthToken
            )
        }

        /**
         * The numeric user id becomes a string. The cast throws ClassCastException if the session
         * token is not a TwitterAuthToken.
         */
        fun map(session: TwitterSession): TwitterUIModel {
            with(session) {
                return TwitterUIModel(
                    userId.toString(),
                    userName,
                    (authToken as TwitterAuthToken).token
                )
            }
        }
    }
}
