/*
 * Gives Moxy the view state for TakeTicketPhotoPresenter, building a new
 * TakeTicketPhotoView$$State on every getViewState call.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TakeTicketPhotoPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `TakeTicketPhotoView$$State`()
    }
}
