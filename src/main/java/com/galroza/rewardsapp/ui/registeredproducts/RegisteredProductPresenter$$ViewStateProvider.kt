package com.galroza.rewardsapp.ui.registeredproducts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
open class `RegisteredProductPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a new state object that holds the command queue replayed to attached
     * views.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegisteredProductView$$State`()
    }
}
