package com.galroza.rewardsapp.ui.newlogin

import com.galroza.rewardsapp.mvp.ViewStateView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface LoginView : ViewStateView {

    /**
     * Only the last url is kept and replayed to a recreated view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadUrl(url: String)

    /**
     * Signed in: the main screen, or the link that was put off until now.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMainScreen()
}
