/*
 * View contract for points tabs that adds presenter registration. Both calls use
 * OneExecutionStateStrategy, so each is delivered once and not replayed on reattach.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import com.galroza.rewardsapp.mvp.ViewStateView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface MainTabPointsView : ViewStateView {

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun savePresenter(presenter: MainTabPresenter)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun removePresenter(presenter: MainTabPresenter)
}
