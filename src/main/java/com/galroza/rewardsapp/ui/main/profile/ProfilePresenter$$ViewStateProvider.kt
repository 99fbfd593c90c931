/*
 * Supplies a new ProfileView$$State as the Moxy view state that ProfilePresenter forwards view
 * commands through.
 */
package com.galroza.rewardsapp.ui.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileView$$State`()
    }
}
