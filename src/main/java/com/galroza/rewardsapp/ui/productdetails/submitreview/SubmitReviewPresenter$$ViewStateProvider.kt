/*
 * Hands Moxy a new SubmitReviewView$$State on every getViewState call, so each request gets its
 * own command queue.
 */
package com.galroza.rewardsapp.ui.productdetails.submitreview

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SubmitReviewPresenter$$ViewStateProvider`() : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SubmitReviewView$$State`()
    }
}
