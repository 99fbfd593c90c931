/*
 * Gives Moxy the view state for the filter presenter, a new PointsFilterView$$State on each call.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PointsFilterPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `PointsFilterView$$State`()
    }
}
