/*
 * Gives Moxy a new SonyToolbarView$$State whenever it needs a view state for SonyToolbarPresenter.
 */
package com.galroza.rewardsapp.ui.views.toolbar

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SonyToolbarPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `SonyToolbarView$$State`()
}
