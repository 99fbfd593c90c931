package com.galroza.rewardsapp.ui.catalog.recommended

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state that records commands for ProductsView.
 */
class `ProductsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object, so no two callers share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `ProductsView$$State`()
}
