/*
 * Gives Moxy a new ProfileViewOld$$State whenever it builds the view state for
 * ProfilePresenterOld.
 */
package com.galroza.rewardsapp.ui.main.profile

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ProfilePresenterOld$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ProfileViewOld$$State`()
}
