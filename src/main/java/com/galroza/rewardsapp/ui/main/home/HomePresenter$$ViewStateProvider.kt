/*
 * Gives Moxy a new HomeView$$State whenever it builds the view state for HomePresenter.
 */
package com.galroza.rewardsapp.ui.main.home

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `HomePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `HomeView$$State`()
}
