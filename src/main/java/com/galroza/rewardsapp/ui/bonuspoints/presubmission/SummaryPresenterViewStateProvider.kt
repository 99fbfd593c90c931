/*
 * Tells Moxy which view-state class backs SummaryPresenter, and gives a fresh SummaryView$$State
 * on each call.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SummaryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SummaryView$$State`()
    }
}
