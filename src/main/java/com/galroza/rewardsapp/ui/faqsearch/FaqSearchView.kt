/*
 * Declares the FAQ search screen's view commands; under AddToEndSingleStrategy, a reattached view
 * replays only the latest call of each.
 */
package com.galroza.rewardsapp.ui.faqsearch

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface FaqSearchView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setEmptyViewVisibility(visible: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFaqRecyclerContent()

}
