/*
 * Adds earn binding and link opening to the inherited tab and token-expiration view commands. Moxy
 * strategies decide whether a command is replayed.
 */
package com.galroza.rewardsapp.ui.main.earn

import com.galroza.rewardsapp.ui.common.tokenexpiration.TokenExpirationView
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPointsView
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.EarnWithPassesUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EarnView : MainTabPointsView, TokenExpirationView {

    /**
     * Only the newest bind is kept, and it is replayed to views that attach again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindEarn(earnAndPasses: EarnWithPassesUIModel)

    /**
     * Runs once and is not replayed after the view attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openLink(card: CardUIModel)

}
