/*
 * Moxy provider returning a new MainTabView view state for MainTabPresenterImpl on each call.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `MainTabPresenterImpl$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `MainTabView$$State`()
}
