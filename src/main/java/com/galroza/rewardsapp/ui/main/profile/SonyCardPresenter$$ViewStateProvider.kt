/*
 * Gives Moxy a new SonyCardView$$State each time it asks for a view state for SonyCardPresenter.
 */
package com.galroza.rewardsapp.ui.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SonyCardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SonyCardView$$State`()
    }
}
