/*
 * Handles the continue step of receipt photo picking: it takes the selected paths from the camera
 * roll presenter base and either opens purchase details or resubmits the photos for an existing
 * receipt. A resubmit first shows the uploading state, runs the request on the IO scheduler and
 * reports success or failure on the main thread through the view state.
 */
package com.galroza.rewardsapp.ui.cameraroll.pcr

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.pcr.PcrModel
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollPresenter
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Receipt photos picked from the camera roll: at most two, as with the camera. A new receipt goes
 * on to the purchase details; in resubmit mode the photos are sent for the rejected receipt.
 */
@InjectViewState
class PcrCameraRollPresenter(
        private val resubmitReceipts: Boolean,
        private val pcr: PcrUIModel?
) : CameraRollPresenter<PcrCameraRollView>() {

    @Inject
    lateinit var pcrModel: PcrModel

    override val imagesSelectionLimit: Int = 2

    init {
        App.modelsComponent.inject(this)
    }

    /**
     * No selection means nothing happens, matching a disabled continue button.
     */
    fun onContinueButtonClick() {
        val paths = getSelectedImagesPath().toTypedArray()
        if (paths.isEmpty()) return
        if (resubmitReceipts) {
            resubmitReceipt(paths)
        } else {
            viewState.showPurchaseDetailsScreen(paths)
        }
    }

    private fun resubmitReceipt(paths: Array<String>) {
        // Without a pcr to resubmit, the call returns before any uploading state is shown.
        val pcr = pcr ?: return
        viewState.showContentUploading()
        // The request runs on the IO scheduler; both outcomes reach the view state on the main
        // thread.
        pcrModel.resubmitPcr(pcr, paths)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReceiptResubmitted, this::onReceiptError)
                .disposeOnDestroy()
    }

    internal fun onReceiptResubmitted(model: SubmitReceiptUIModel) {
        viewState.showContentUploaded(model)
    }

    internal fun onReceiptError(e: Throwable) {
        viewState.showContentError()
    }
}
