/*
 * Declares the redeem screen's view contract on top of the shared points-tab view, and each
 * method's Moxy strategy decides whether a call is replayed to a view that attaches later.
 */
package com.galroza.rewardsapp.ui.main.redeem

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPointsView
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface RedeemView : MainTabPointsView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindRedeem(redeem: RedeemUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLink(card: CardUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showLinkError()
}
