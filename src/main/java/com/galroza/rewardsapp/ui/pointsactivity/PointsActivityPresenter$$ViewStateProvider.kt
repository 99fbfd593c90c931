/*
 * Gives Moxy the view state for PointsActivityPresenter, a new `PointsActivityView$$State` on each
 * call.
 */
package com.galroza.rewardsapp.ui.pointsactivity

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PointsActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PointsActivityView$$State`()
}
