/*
 * Moxy provider that creates a fresh MainTabPointsView view state for MainTabPointsPresenterImpl.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainTabPointsPresenterImpl$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `MainTabPointsView$$State`()
}
