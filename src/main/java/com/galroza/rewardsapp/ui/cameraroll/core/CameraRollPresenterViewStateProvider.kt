/*
 * Supplies Moxy with a new view-state object for CameraRollPresenter, typed to CameraRollView.
 */
package com.galroza.rewardsapp.ui.cameraroll.core

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CameraRollPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CameraRollView$$State`<CameraRollView>()
}
