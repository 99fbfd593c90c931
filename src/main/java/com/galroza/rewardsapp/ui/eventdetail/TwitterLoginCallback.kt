package com.galroza.rewardsapp.ui.eventdetail

import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession

/**
 * Both results of the Twitter login are ignored.
 */
class TwitterLoginCallback : Callback<TwitterSession>() {
    override fun success(result: Result<TwitterSession>) {

    }

    override fun failure(exception: TwitterException) {

    }
}
