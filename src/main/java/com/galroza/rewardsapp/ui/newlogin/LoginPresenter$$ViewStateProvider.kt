package com.galroza.rewardsapp.ui.newlogin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the state object that buffers LoginView commands while no view is attached.
 */
class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call returns a fresh, empty command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `LoginView$$State`()
}
