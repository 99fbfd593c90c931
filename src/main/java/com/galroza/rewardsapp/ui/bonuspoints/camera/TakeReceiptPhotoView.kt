/*
 * Declares the commands a receipt-camera presenter sends to its screen. Each command carries a
 * Moxy state strategy that decides whether it is kept and replayed when a view reattaches.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This tag groups uploading, error and uploaded under one replace-by-tag strategy. Its value is
 * repeated as a literal in the state class, so the two must stay equal.
 */
private const val VIEW_STATE_TAG = "TakeTicketPhotoViewState"

interface TakeReceiptPhotoView : MvpView {
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun takePhoto()
  
  @StateStrategyType(value = ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
  fun showContentUploading()

  @StateStrategyType(value = ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
  fun showContentError()

  @StateStrategyType(value = ReplaceByTagStrategy::class, tag = VIEW_STATE_TAG)
  fun showContentUploaded(model: SubmitReceiptUIModel)

  /**
   * Navigation is delivered once and is not replayed to a view that attaches later.
   */
  @StateStrategyType(OneExecutionStateStrategy::class)
  fun showPurchaseDetailsScreen(filePaths: Array<String>)
  
  @StateStrategyType(AddToEndSingleStrategy::class)
  fun restartCameraStream()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun startCameraStream()

  @StateStrategyType(AddToEndSingleStrategy::class)
  fun showPhotosNumberExceededError()
}
