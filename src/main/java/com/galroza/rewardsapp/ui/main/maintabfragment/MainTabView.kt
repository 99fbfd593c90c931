/*
 * Adds presenter save and remove calls to ViewStateView; the interface-level annotation gives them
 * OneExecutionStateStrategy because neither method declares its own.
 */
package com.galroza.rewardsapp.ui.main.maintabfragment

import com.galroza.rewardsapp.mvp.ViewStateView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface MainTabView: ViewStateView {
    fun savePresenter(presenter: MainTabPresenter)
    fun removePresenter(presenter: MainTabPresenter)
}
