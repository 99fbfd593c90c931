/*
 * Adds the receipt commands to the shared camera roll view state. The three upload-state commands
 * share the tag PcrCameraRollUploadState under the tag-replacing strategy, so they replace one
 * another as a group, while the purchase details command runs once and is not replayed.
 */
package com.galroza.rewardsapp.ui.cameraroll.pcr

import com.galroza.rewardsapp.ui.cameraroll.core.`CameraRollView$$State`
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.utils.strategies.ReplaceByTagStrategy
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `PcrCameraRollView$$State` : `CameraRollView$$State`<PcrCameraRollView>(), PcrCameraRollView {

    /**
     * This tag string must equal UPLOAD_STATE_TAG in PcrCameraRollView, or the three states no
     * longer replace one another.
     */
    inner class ShowContentUploadingCommand :
            ViewCommand<PcrCameraRollView>("PcrCameraRollUploadState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PcrCameraRollView) {
            view.showContentUploading()
        }
    }

    inner class ShowContentErrorCommand :
            ViewCommand<PcrCameraRollView>("PcrCameraRollUploadState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PcrCameraRollView) {
            view.showContentError()
        }
    }

    inner class ShowContentUploadedCommand(@JvmField val model: SubmitReceiptUIModel) :
            ViewCommand<PcrCameraRollView>("PcrCameraRollUploadState", ReplaceByTagStrategy::class.java) {
        override fun apply(view: PcrCameraRollView) {
            view.showContentUploaded(model)
        }
    }

    /**
     * One-shot: a view attached later does not open purchase details again.
     */
    inner class ShowPurchaseDetailsScreenCommand(@JvmField val filePaths: Array<String>) :
            ViewCommand<PcrCameraRollView>("showPurchaseDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: PcrCameraRollView) {
            view.showPurchaseDetailsScreen(filePaths)
        }
    }

    override fun showContentUploading() = execute(ShowContentUploadingCommand())

    override fun showContentError() = execute(ShowContentErrorCommand())

    override fun showContentUploaded(model: SubmitReceiptUIModel) = execute(ShowContentUploadedCommand(model))

    override fun showPurchaseDetailsScreen(filePaths: Array<String>) = execute(ShowPurchaseDetailsScreenCommand(filePaths))
}
