/*
 * Each getViewState call constructs a new RedeemView$$State, so no state object is shared between
 * calls.
 */
package com.galroza.rewardsapp.ui.main.redeem

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the view state for [RedeemPresenter].
 */
open class `RedeemPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `RedeemView$$State`()
}
