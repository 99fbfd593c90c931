/*
 * Adds the receipt callbacks to the camera roll view: upload progress, error and success, and
 * navigation to purchase details with the chosen file paths. The upload callbacks are kept for
 * replay, the navigation is not.
 */
package com.galroza.rewardsapp.ui.cameraroll.pcr

import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollView
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * The three upload states share one tag, so a reattached view sees only the latest of them.
 */
private const val UPLOAD_STATE_TAG = "PcrCameraRollUploadState"

interface PcrCameraRollView : CameraRollView {

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = UPLOAD_STATE_TAG)
    fun showContentUploading()

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = UPLOAD_STATE_TAG)
    fun showContentError()

    @StateStrategyType(value = ReplaceByTagStrategy::class, tag = UPLOAD_STATE_TAG)
    fun showContentUploaded(model: SubmitReceiptUIModel)

    /**
     * One-shot, so a recreated screen does not open purchase details a second time.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPurchaseDetailsScreen(filePaths: Array<String>)
}
