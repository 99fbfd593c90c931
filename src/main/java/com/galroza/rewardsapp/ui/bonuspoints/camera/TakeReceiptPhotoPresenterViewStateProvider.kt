/*
 * Hands Moxy a new `TakeReceiptPhotoView$$State` as the view state for TakeReceiptPhotoPresenter.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TakeReceiptPhotoPresenter$$ViewStateProvider` : ViewStateProvider() {

  override fun getViewState(): MvpViewState<out MvpView> {
    return `TakeReceiptPhotoView$$State`()
  }
}
