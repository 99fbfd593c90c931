/*
 * Supplies Moxy with a new LogoutView$$State as the view state of LogoutPresenter.
 */
package com.galroza.rewardsapp.ui.logout

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LogoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LogoutView$$State`()
}
