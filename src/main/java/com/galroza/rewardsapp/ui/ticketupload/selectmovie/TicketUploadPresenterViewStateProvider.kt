/*
 * Supplies a new `TicketUploadView$$State` as the view state for TicketUploadPresenter.
 */
package com.galroza.rewardsapp.ui.ticketupload.selectmovie

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TicketUploadPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TicketUploadView$$State`()
    }
}
