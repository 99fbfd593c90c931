package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name plus "$$ViewStateProvider".
class `SubmissionStatusPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Supplies a fresh command-recording state for each presenter instance.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `SubmissionStatusView$$State`()
}
