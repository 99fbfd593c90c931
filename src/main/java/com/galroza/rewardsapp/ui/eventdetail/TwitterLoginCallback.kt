package com.galroza.rewardsapp.ui.eventdetail

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

/**
 * Runs onLoggedIn once the Twitter login succeeds; a failed login leaves the screen as it is.
 */
class TwitterLoginCallback(private val onLoggedIn: () -> Unit = {}) : Callback<TwitterSession>() {
    override fun success(result: Result<TwitterSession>) {
        onLoggedIn()
    }

    override fun failure(exception: TwitterException) {

    }
}
