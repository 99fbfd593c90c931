/*
 * Gives Moxy a new PassDetailsView$$State each time the presenter needs a view state.
 */
package com.galroza.rewardsapp.ui.passes.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PassesDetailPresenter$$ViewStateProvider` : ViewStateProvider() {
  override fun getViewState(): MvpViewState<out MvpView> = `PassDetailsView$$State`()
}
