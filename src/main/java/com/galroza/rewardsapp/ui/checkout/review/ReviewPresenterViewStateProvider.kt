/*
 * Gives Moxy a new ReviewView$$State each time it asks for the review presenter's view state.
 */
package com.galroza.rewardsapp.ui.checkout.review

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ReviewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ReviewView$$State`()
}
