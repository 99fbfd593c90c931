package com.galroza.rewardsapp.ui.faqdetails

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface FaqDetailsView : ViewStateView {

    /**
     * Only the latest list is replayed; the models carry their expansion state with them.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindFaqs(faqs: List<FaqUIModel>)

    /**
     * Navigation runs once and is not repeated when a view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openFaqSearch(faqs: List<FaqUIModel>)
}
