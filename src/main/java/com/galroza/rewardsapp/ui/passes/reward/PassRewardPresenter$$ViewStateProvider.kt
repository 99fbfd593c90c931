/*
 * Supplies Moxy with a new PassRewardView$$State whenever PassRewardPresenter needs a view state.
 */
package com.galroza.rewardsapp.ui.passes.reward

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PassRewardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PassRewardView$$State`()
}
