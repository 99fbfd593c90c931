/*
 * Gives Moxy a new AccountListView$$State each time it asks this provider for the presenter's view
 * state.
 */
package com.galroza.rewardsapp.ui.account

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AccountListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView>? = `AccountListView$$State`()
}
