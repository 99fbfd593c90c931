/*
 * Supplies the Moxy view state for LinkedAccountsPresenter, creating a new
 * LinkedAccountsView$$State on every call.
 */
package com.galroza.rewardsapp.ui.linkedaccounts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `LinkedAccountsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `LinkedAccountsView$$State`()
    }
}
