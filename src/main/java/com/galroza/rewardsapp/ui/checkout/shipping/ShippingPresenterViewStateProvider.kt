/*
 * Hands Moxy a new ShippingView$$State whenever the shipping presenter's view state is requested.
 */
package com.galroza.rewardsapp.ui.checkout.shipping

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShippingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ShippingView$$State`()
}
