/*
 * Declares one callback, trackState, which every implementing class must provide.
 */
package com.galroza.rewardsapp.ui.main.home

interface TrackableNestedFragment {
    fun trackState()
}
