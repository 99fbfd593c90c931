/*
 * Declares the two list updates ReviewsPresenter sends beyond the base ViewStateView calls; both
 * use ReplaceByTagStrategy with the tag "ReviewsView".
 */
package com.galroza.rewardsapp.ui.productdetails.reviews

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.StateStrategyType

interface ReviewsView : ViewStateView {

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "ReviewsView")
    fun addContent(start: Int, size: Int)

    @StateStrategyType(ReplaceByTagStrategy::class, tag = "ReviewsView")
    fun notifyNoMoreElementsLeft()
}
