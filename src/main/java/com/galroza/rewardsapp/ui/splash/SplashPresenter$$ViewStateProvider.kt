package com.galroza.rewardsapp.ui.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the state object that buffers SplashView commands while no view is attached.
 */
class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a new state object on every call.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SplashView$$State`()
}
