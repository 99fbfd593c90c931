/*
 * Hands Moxy a new DealsStealsView$$State each time it asks for this presenter's view state.
 */
package com.galroza.rewardsapp.ui.dealssteals

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `DealsStealsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `DealsStealsView$$State`()
    }
}
