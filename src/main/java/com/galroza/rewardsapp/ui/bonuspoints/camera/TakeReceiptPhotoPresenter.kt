/*
 * Keeps the receipt photos captured on this screen, at most two, and decides where they go next.
 * Each capture is decoded, rotated by cameraRotation, cached as a JPEG and pushed to the front of
 * images, so the deque holds the newest first. isCameraButtonEnabled blocks a second capture until
 * a retry, restart, start or continue re-enables it. On continue, a new receipt hands the paths to
 * the view for purchase details. In resubmit mode the photos are uploaded against pcr on an IO
 * thread, and the result is reported on the main thread.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Log
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.business.devicefiles.ResourcesModel
import com.galroza.rewardsapp.business.pcr.PcrModel
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.preferences.user.AppPreferences
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.ArrayDeque
import java.util.Deque
import javax.inject.Inject
import moxy.InjectViewState

@InjectViewState
class TakeReceiptPhotoPresenter(
  private val resubmitReceipts: Boolean,
  private val pcr: PcrUIModel?
) : BasePresenter<TakeReceiptPhotoView>() {

  @Inject
  lateinit var appPrefs: AppPreferences

  @Inject
  lateinit var pcrModel: PcrModel

  @Inject
  lateinit var resourcesModel: ResourcesModel

  private val images: Deque<File> = ArrayDeque()
  private var isCameraButtonEnabled = true
  var cameraRotation = 0

  init {
    App.modelsComponent.inject(this)
  }

  private fun resubmitReceipt() {
    viewState.showContentUploading()
    pcr?.let {
      // Paths are passed in deque order, newest photo first.
      pcrModel.resubmitPcr(it, images.map { it.path }.toTypedArray())
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(this::onReceiptResubmitted, this::onReceiptError)
          .disposeOnDestroy()
    }
  }

  private fun savePhotoOnDevice(data: ByteArray): File {
    val img = BitmapFactory.decodeByteArray(data, 0, data.size)
    val name = System.currentTimeMillis().toString() + ".jpg"
    val matrix = Matrix()
    // A rotation of 90 turns a 4000x3000 capture into a 3000x4000 bitmap.
    matrix.setRotate(cameraRotation.toFloat())
    val rotatedImage = Bitmap
        .createBitmap(img, 0, 0, img.width, img.height, matrix, false)

    return resourcesModel.saveInCache(name, rotatedImage, Bitmap.CompressFormat.JPEG)
  }

  internal fun onReceiptResubmitted(model: SubmitReceiptUIModel) {
    viewState.showContentUploaded(model)
  }

  internal fun onReceiptError(e: Throwable) {
    viewState.showContentError()
  }

  val shouldShowTooltips
    get() = !appPrefs.isTakeTicketPhotoTooltipsShowed()

  // At most two photos per receipt
  val isAddPhotoButtonEnabled
    get() = images.size < 2

  fun onContinueButtonClick() {
    isCameraButtonEnabled = true
    if (resubmitReceipts) {
      resubmitReceipt()
    } else {
      // Reversing puts the oldest photo first: after shots A then B the deque is [B, A] and the
      // array passed is [A, B].
      viewState.showPurchaseDetailsScreen(images.map { it.absolutePath }.toTypedArray().apply { reverse() })
    }
  }

  fun onRetryButtonClick() {
    try {
      // pollFirst removes the newest photo, so retry discards only the last capture; with an empty
      // deque this does nothing.
      images.pollFirst()?.delete()
    } catch (e: SecurityException) {
      Log.v(LOG_TAG, "Failed to delete cached image", e)
    } finally {
      isCameraButtonEnabled = true
      viewState.restartCameraStream()
    }
  }

  fun onTooltipsShown() {
    appPrefs.takeTicketPhotoTooltipsShowed()
  }

  fun restartCameraStream() {
    isCameraButtonEnabled = true
    viewState.restartCameraStream()
  }

  fun savePhoto(data: ByteArray) {
    if (images.size < 2) {
      val image = savePhotoOnDevice(data)
      images.addFirst(image)
    } else {
      viewState.showPhotosNumberExceededError()
    }
  }

  fun startCameraStream() {
    isCameraButtonEnabled = true
    viewState.startCameraStream()
  }

  fun takePhoto() {
    if (isCameraButtonEnabled) {
      // Cleared before the capture so repeated taps cannot start overlapping captures.
      isCameraButtonEnabled = false
      viewState.takePhoto()
    }
  }
}

private const val LOG_TAG = "TakeTicketPhtPresenter"
