/*
 * Gives Moxy the ticket view state, through which the ticket presenter's view commands are
 * recorded and replayed.
 */
package com.galroza.rewardsapp.ui.cameraroll.ticketsupload

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TicketsUploadCameraRollPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `TicketsUploadCameraRollView$$State`()
}
