package com.galroza.rewardsapp.ui.registerproduct

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Provides a new ViewState for the presenter
 */
open class `RegisterProductPresenter$$ViewStateProvider`: ViewStateProvider() {
    /**
     * Each call returns a fresh state object, so nothing is shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `RegisterProductView$$State`()
    }
}
