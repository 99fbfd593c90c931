/*
 * Singleton entry point for analytics calls. Its only shared state is previousStateName, which
 * starts at "n/a" and changes only through trackCommonState. Each trackCommonState call stores the
 * adobeScreenName of the state it is given.
 */
package com.galroza.rewardsapp.business.analytics

import com.galroza.rewardsapp.business.analytics.events.AdobeEvent
import com.galroza.rewardsapp.business.analytics.events.DmpEvent
import com.galroza.rewardsapp.business.analytics.states.AdobeState
import com.galroza.rewardsapp.business.analytics.states.DmpState

object Tracker {

    /**
     * Can be read from anywhere but set only inside Tracker; it holds the screen name from the
     * latest trackCommonState call.
     */
    var previousStateName: String = NO_SCREEN_NAME
        private set

    fun <T> trackCommonState(state: T) where T : DmpState, T : AdobeState {
        previousStateName = state.adobeScreenName
    }

    fun trackAdobeEvent(event: AdobeEvent) {
    }

    fun <T> trackCommonEvents(event: T) where T : DmpEvent, T : AdobeEvent {
    }

    fun trackDmpEvent(event: DmpEvent) {
    }

    fun trackDmpState(city: String, state: DmpState) {
    }

    private const val NO_SCREEN_NAME = "n/a"
}
