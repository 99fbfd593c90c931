/*
 * Gives Moxy a new DashboardView$$State as the view state for DashboardPresenter.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DashboardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `DashboardView$$State`()
}
