package com.galroza.rewardsapp.ui.youtube

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up the view state for YouTubePresenter through this name.
 */
class `YouTubePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Moxy uses this state to replay commands to a reattached view.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `YouTubeView$$State`()
}
