/*
 * Gives Moxy the receipt view state, through which the receipt presenter's view commands are
 * recorded and replayed.
 */
package com.galroza.rewardsapp.ui.cameraroll.pcr

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `PcrCameraRollPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PcrCameraRollView$$State`()
}
