package com.galroza.rewardsapp.ui.webview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name.
class `WebviewPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Every new presenter gets a fresh, empty command queue.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `WebviewView$$State`()
}
