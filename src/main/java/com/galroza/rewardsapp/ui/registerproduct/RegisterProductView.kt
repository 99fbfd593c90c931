/*
 * Lists the calls the presenter makes on the registration screen. The Moxy strategy annotations
 * decide which calls a view gets again after it reattaches: progress is kept as the latest state,
 * while results and errors run once. The two suggestion-loading calls share a tag.
 */
package com.galroza.rewardsapp.ui.registerproduct

import com.galroza.rewardsapp.uimodels.registria.AvailableProductUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * RegisterProductView$$State repeats this string literally, so changing it here alone would split
 * the tag between the two files.
 */
private const val SUGGESTION_LOADING_INDICATOR_STATE = "suggestion_loading_inditcator_state"

interface RegisterProductView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProductRegistrationProgress()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun onProductRegistered()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showProductRegistrationError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showNoProductModelError()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setAutosuggest(models: List<AvailableProductUIModel>)

    /**
     * This method and hideSuggestionsLoading use the same tag, so ReplaceByTagStrategy receives
     * them as one group.
     */
    @StateStrategyType(tag = SUGGESTION_LOADING_INDICATOR_STATE, value = ReplaceByTagStrategy::class)
    fun showSuggestionsLoading()

    @StateStrategyType(tag = SUGGESTION_LOADING_INDICATOR_STATE, value = ReplaceByTagStrategy::class)
    fun hideSuggestionsLoading()
}
