/*
 * Gives Moxy a new SonyWebView$$State to hold view commands for SonyWebViewPresenter.
 */
package com.galroza.rewardsapp.ui.sonywebview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SonyWebViewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SonyWebView$$State`()
}
