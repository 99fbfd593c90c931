/*
 * Supplies Moxy with a new MainActivityView$$State as the view state of MainActivityPresenter.
 */
package com.galroza.rewardsapp.ui.main

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `MainActivityView$$State`()
}
