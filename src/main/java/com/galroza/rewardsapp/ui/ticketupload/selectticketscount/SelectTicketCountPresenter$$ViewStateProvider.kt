/*
 * Supplies Moxy with a new `SelectTicketCountView$$State` each time it asks for this presenter's
 * view state.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectticketscount

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectTicketCountPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `SelectTicketCountView$$State`()
}
