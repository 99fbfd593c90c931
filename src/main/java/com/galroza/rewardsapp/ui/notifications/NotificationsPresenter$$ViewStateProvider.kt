/*
 * Supplies the presenter's view state: each getViewState call constructs a new
 * NotificationsView$$State.
 */
package com.galroza.rewardsapp.ui.notifications

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `NotificationsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `NotificationsView$$State`()
}
