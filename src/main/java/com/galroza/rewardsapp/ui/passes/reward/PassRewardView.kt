/*
 * Declares the pass reward screen's commands and how the view state keeps each one, while loading,
 * error and content come from ViewStateView.
 */
package com.galroza.rewardsapp.ui.passes.reward

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassRewardUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PassRewardView : ViewStateView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPass(pass: PassDetailsUIModel, passReward: PassRewardUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPassBackground(color: Int?)

    /**
     * With one-execution, the link opens once and is not replayed to views that attach later.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openExternalLink(link: String)

}
