package com.galroza.rewardsapp.ui.main.earn

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by its name
class `EarnPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh state object is returned on each call, so no commands are shared between presenters.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `EarnView$$State`()
}
