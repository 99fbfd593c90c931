/*
 * Declares the screen's view commands and how Moxy keeps each one for views that attach later.
 */
package com.galroza.rewardsapp.ui.bonuspoints.home

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface BonusPointsView : ViewStateView {

    /**
     * Stored under the tag "ViewState", the same tag and strategy the view state uses for
     * showLoading and showError.
     */
    @StateStrategyType(tag = "ViewState", value = ReplaceByTagStrategy::class)
    fun bindCardInfo(imageResource: Int, cardTypeStringId: Int, multiplier: Double)

    /**
     * One-execution commands are kept only until an attached view has run them once, so they are
     * not replayed after recreation.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTitleTextView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setupSubTitle(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun hideOverlayLoading()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun applyNowLinkLoaded(link: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showApplyNowLinkLoadingError()

    /**
     * Overridden only to give showContent the one-execution strategy.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showContent()
}
