package com.galroza.rewardsapp.ui.eventdetail

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that records commands for EventDetailsView.
 */
class `EventDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state, so no recorded commands carry over from another
     * presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EventDetailsView$$State`()
}
