/*
 * Tells Moxy which view-state object to create for EnterPurchaseDetailsPresenter, returning a new
 * EnterPurchaseDetailsView$$State on each call.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EnterPurchaseDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `EnterPurchaseDetailsView$$State`()
    }
}
