/*
 * View contract for logout; the strategy runs showLogin once and does not replay it on reattach.
 */
package com.galroza.rewardsapp.ui.logout

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LogoutView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLogin()
}
