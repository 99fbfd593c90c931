/*
 * Moxy view contract for screens that presenters can send to login.
 */
package com.galroza.rewardsapp.ui.common.tokenexpiration

import moxy.MvpView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface TokenExpirationView : MvpView {
    /**
     * Runs the redirect once and does not replay it after it has run.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun redirectToLogin()
}
