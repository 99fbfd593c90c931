package com.galroza.rewardsapp.ui.faqsearch

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy looks up the view state for FaqSearchPresenter through this name.
 */
class `FaqSearchPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * A fresh view state per call, so recorded commands belong to one presenter.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `FaqSearchView$$State`()
}
