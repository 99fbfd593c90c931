/*
 * Contract between the filter presenter and its screen. Calls reach the screen through the Moxy
 * view state, and each method's strategy decides what is kept for views that attach later.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import com.galroza.rewardsapp.ui.catalog.filter.selection.SingleSelectionFilter
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PointsFilterView : MvpView{
    /**
     * AddToEndSingle keeps only the latest command of this kind and replays it to a view that
     * attaches or reattaches, so the option lists survive recreation.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSortOptinos(filters: SingleSelectionFilter<PointTypeUIModel>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTimeOptions(filters: SingleSelectionFilter<TimeSortOption>)
    /**
     * One-shot strategy: the command is delivered once, then dropped, so refreshes, titles, button
     * state and apply are not replayed to later views.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifySortOptionsChanged()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyTimeOptionsChanged()
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setTimeOptionTitle(title: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setSortOptionTitle(title: String)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setEnabledResetButton(enabled: Boolean)
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun applyFilter(filters: PointsActivityFilters)
}
