/*
 * Gives Moxy a new BillingView$$State instance each time it asks for BillingPresenter's view
 * state.
 */
package com.galroza.rewardsapp.ui.checkout.billing

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `BillingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        val viewState = `BillingView$$State`()
        return viewState
    }
}
