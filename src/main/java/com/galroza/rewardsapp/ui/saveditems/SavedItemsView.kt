/*
 * Declares the one command the view accepts; OneExecutionStateStrategy delivers each command once
 * instead of replaying it.
 */
package com.galroza.rewardsapp.ui.saveditems

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(value = OneExecutionStateStrategy::class)
interface SavedItemsView : MvpView {
    fun notifyEventRemoved(position: Int)
}
