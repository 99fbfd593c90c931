/*
 * Supplies Moxy with the events view state, creating a new EventsView$$State on every call.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `EventsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EventsView$$State`()
}
