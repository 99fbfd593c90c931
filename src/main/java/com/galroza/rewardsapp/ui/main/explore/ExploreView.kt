/*
 * Explore screen contract on top of MainTabPointsView. Binding is kept as the latest state and
 * replayed to a reattached view. Opening a card is a one-off command that is not replayed.
 */
package com.galroza.rewardsapp.ui.main.explore

import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPointsView
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ExploreView : MainTabPointsView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindExplore(explore: ExploreUIModel)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openCardScreen(card: CardUIModel)
}
