/*
 * Supplies PassesPresenter with a new PassesView$$State instance as its view state.
 */
package com.galroza.rewardsapp.ui.passes.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PassesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PassesView$$State`()
}
