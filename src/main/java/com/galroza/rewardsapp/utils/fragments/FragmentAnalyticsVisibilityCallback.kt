package com.galroza.rewardsapp.utils.fragments

import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState

/**
 * Tracks the page state each time the fragment becomes shown: resumed while visible to the user.
 * The first name is the parent page, the others its sections.
 */
class FragmentAnalyticsVisibilityCallback(private vararg val pageNames: String) : FragmentVisibilityCallback {

    /**
     * Shown means both flags are true; tracking happens only on the change into that state.
     */
    private var resumed = false
    private var visibleToUser = false

    override fun onResume(userVisibleHint: Boolean) {
        resumed = true
        visibleToUser = userVisibleHint
        if (visibleToUser) trackPage()
    }

    override fun onPause() {
        resumed = false
    }

    override fun onUserVisibleHint(isVisibleToUser: Boolean) {
        // Only a false-to-true change counts, so a repeated true hint does not track twice.
        val becameVisible = isVisibleToUser && !visibleToUser
        visibleToUser = isVisibleToUser
        if (resumed && becameVisible) trackPage()
    }

    private fun trackPage() {
        Tracker.trackCommonState(
            PageState(Tracker.previousStateName, pageNames.first(), *pageNames.drop(1).toTypedArray())
        )
    }
}
