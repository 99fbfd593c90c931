/*
 * Defines the commands a presenter sends to the pass list screen, which holds an available set and
 * a completed set. Loading, error and login redirection come from the two parent views. The
 * strategy on each method decides how Moxy keeps that call for views that attach later.
 */
package com.galroza.rewardsapp.ui.passes.list

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.uimodels.passes.PassUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PassesView : ViewStateView, TokenExpirationView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPass(pass: PassUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPassBackground(pass: PassUIModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindPasses(availablePasses: List<PassUIModel>, completedPasses: List<PassUIModel>)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    /**
     * Unlike resetPassViews, this call is kept as state, so a view that reattaches still receives
     * the background reset.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun resetPassBackground()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun resetPassViews()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPassDetailsScreen(pass: PassUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun switchPassesSets(showingCompletedPasses: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun updatePassesMode(detailsMode: Boolean)
}
