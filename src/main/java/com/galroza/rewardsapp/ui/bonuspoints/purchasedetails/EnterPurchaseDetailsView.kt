/*
 * Declares the purchase-details screen's view methods, each annotated with the Moxy strategy its
 * command uses in the view state.
 */
package com.galroza.rewardsapp.ui.bonuspoints.purchasedetails

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

interface EnterPurchaseDetailsView : ViewStateView {
    /**
     * AddToEndSingleStrategy methods describe the current screen state, so only the latest call of
     * each is kept and replayed to a newly attached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setRetailers(items: ArrayList<String>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTotalChargeErrorVisibility(visibility: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTotalChargeFormat(
        decimalFormat: DecimalFormat,
        decimalFormatSymbols: DecimalFormatSymbols,
        currencyPrefix: Char
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateContinueEnabledState(enabled: Boolean)

    /**
     * OneExecutionStateStrategy methods are events, delivered to one view once and then dropped
     * from the queue.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showToast(resId: Int)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun bindItemsAdapter(items: List<ItemDetailsUIModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun addItem(lastItem: Int, itemsChanged: Int)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSummaryScreen(items: List<ItemDetailsUIModel>, purchaseDetails: PurchaseDetailsUIModel)
}
