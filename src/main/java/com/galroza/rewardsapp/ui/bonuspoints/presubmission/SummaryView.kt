/*
 * Declares what a presenter can ask the pre-submission summary screen to do. Each method's Moxy
 * strategy decides whether the call is kept for a view that attaches later. The three upload-state
 * calls share one tag. bindSummary keeps only its latest summary. Dialog and purchase-detail calls
 * are delivered once and then dropped.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import com.galroza.rewardsapp.mvp.ViewStateView
import com.galroza.rewardsapp.network.models.pcr.ApiPcrSummary
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Shared tag for the three upload-state calls; the state class's commands repeat this exact
 * string, so editing only one side gives those commands a different tag from the one declared
 * here.
 */
private const val VIEW_STATE_TAG = "summary_view_state"

interface SummaryView : ViewStateView {

  @StateStrategyType(ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
  fun showContentUploading()

  @StateStrategyType(ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
  fun showContentError()

  @StateStrategyType(ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
  fun showContentUploaded(model: SubmitReceiptUIModel)

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun bindSummary(pcrSummary: ApiPcrSummary)

  /**
   * The dialogs and purchase details use one-execution commands, which are removed once delivered,
   * so a view that reattaches, for example after rotation, does not show them again.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showBonusPointsCalculationDialog(multiplier: Double)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showPurchaseCreditDialog(conversionRate: Double)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showPointsToUseDialog(pointsToUse: Double)

  @StateStrategyType(OneExecutionStateStrategy::class)
  fun setupPurchaseDetailViews(retailerNameText: String, purchaseDateText: String, purchaseTotal: String, purchaseLocationText: String, purchaseItems: Array<ItemDetailsUIModel>)

}
