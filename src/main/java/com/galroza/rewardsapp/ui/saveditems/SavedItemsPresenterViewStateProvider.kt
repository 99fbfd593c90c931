/*
 * Gives a new SavedItemsView$$State object to each caller of getViewState.
 */
package com.galroza.rewardsapp.ui.saveditems

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SavedItemsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SavedItemsView$$State`()
}
