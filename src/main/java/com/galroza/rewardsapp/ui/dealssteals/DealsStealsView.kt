/*
 * Defines the screen's contract: the loading, content and error calls that come through
 * ViewStateView, plus bindDealsAndSteals, where only the newest call is kept for replay.
 */
package com.galroza.rewardsapp.ui.dealssteals

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.content.DealsStealsUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface DealsStealsView : ViewStateView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun bindDealsAndSteals(dealsAndSteals: DealsStealsUIModel)
}
