package com.galroza.rewardsapp.ui.main.explore

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider"
class `ExplorePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object each time, so every presenter instance gets its own command
     * queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ExploreView$$State`()
}
