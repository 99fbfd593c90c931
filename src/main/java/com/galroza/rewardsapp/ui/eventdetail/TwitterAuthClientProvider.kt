/*
 * Supplies a newly constructed TwitterAuthClient each time it is invoked, with no caching.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.twitter.sdk.android.core.identity.TwitterAuthClient

internal object TwitterAuthClientProvider : () -> TwitterAuthClient {
    override fun invoke(): TwitterAuthClient = TwitterAuthClient()
}
