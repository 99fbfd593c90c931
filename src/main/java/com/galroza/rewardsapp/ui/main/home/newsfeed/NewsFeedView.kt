/*
 * Declares the news feed screen's view contract. It adds three one-shot commands to the tab,
 * view-state and token-expiration contracts it extends, and Moxy runs each command once and then
 * drops it.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeed

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabView
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface NewsFeedView: MainTabView, ViewStateView, TokenExpirationView {

    // public interface methods
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCardScreen(card: CardUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun campaign_one()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun notifyDataInited()

}
