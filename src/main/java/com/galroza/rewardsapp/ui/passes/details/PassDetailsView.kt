/*
 * Declares the calls a presenter makes on the pass details screen, each with a Moxy state strategy
 * that decides whether the call is kept and replayed to a view that attaches later. Base info,
 * terms and reward button keep only their latest call. The two step binders share one tag and
 * strategy. Opt-in and the three navigation calls run once and are not replayed.
 */
package com.galroza.rewardsapp.ui.passes.details

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.passes.PassDetailsUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PassDetailsView : ViewStateView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPassBaseInfo(pass: PassUIModel)

    /**
     * This tag must stay equal to the literal "pass_steps_state" in the matching commands of the
     * view state, or the two step binders stop being handled under one tag.
     */
    @StateStrategyType(tag = PASS_STEPS_STATE, value = ReplaceByTagStrategy::class)
    fun bindPassSteps(details: PassDetailsUIModel, animate: Boolean = false)

    @StateStrategyType(tag = PASS_STEPS_STATE, value = ReplaceByTagStrategy::class)
    fun setExternalPassSteps(pass: PassUIModel, steps: List<CardUIModel>, animate: Boolean = false)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setShowTerms()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setShowPassRewardButton(passDetails: PassDetailsUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOptIn(pass: PassUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openExternalSteps(card: CardUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openExternalLink(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPassInternalSteps(link: String)
}

private const val PASS_STEPS_STATE = "pass_steps_state"
