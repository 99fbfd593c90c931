/*
 * Gives Moxy a new CheckoutView$$State whenever it asks for CheckoutPresenter's view state.
 */
package com.galroza.rewardsapp.ui.checkout

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckoutPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState = `CheckoutView$$State`()
        return viewState
    }
}
