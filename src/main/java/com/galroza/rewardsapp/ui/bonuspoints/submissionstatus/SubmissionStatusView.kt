/*
 * Declares the screen calls that carry their own replay strategy. The item list replays as a
 * single latest bind, and showEmpty is tagged "ViewState" like the other screen-state commands.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface SubmissionStatusView : ViewStateView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindSubmissionStatus(items: List<PcrUIModel>)

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = "ViewState")
    fun showEmpty()
}
