/*
 * Gives Moxy a new ReviewsView$$State as ReviewsPresenter's view state.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReviewsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ReviewsView$$State`()
    }
}
