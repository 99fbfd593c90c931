package com.galroza.rewardsapp.ui.faqdetails

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up the view state for FaqDetailsPresenter through this name.
 */
class `FaqDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh view state per call, so recorded commands belong to one presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FaqDetailsView$$State`()
}
