/*
 * Drives the receipt camera screen: it shows a live camera stream, forwards button taps to
 * TakeReceiptPhotoPresenter and carries out the view commands the presenter sends back. A capture
 * reads the JPEG and camera rotation from cameraStreamView and hands them to the presenter. It
 * then reveals retry and upload and opens ConfirmPhotoDialog, whose callbacks come back through
 * addPhoto and uploadPhotos. The stream runs between onResume and onPause, and camera permission
 * is requested when it is missing. Tooltips appear until the presenter records them as shown, and
 * the camera roll is offered as an alternative with the same resubmit flag and pcr.
 */
package com.galroza.rewardsapp.ui.bonuspoints.camera

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityTakeReceiptPhotoBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsActivity
import com.galroza.rewardsapp.ui.bonuspoints.success.BonusPointsSuccess
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollActivity
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TooltipFragment
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Request code matched in onRequestPermissionsResult to recognise the camera permission reply.
 */
private const val CAMERA_CODE: Int = 0

private const val CONFIRM_PHOTO_TAG = "confirm_photo"
private const val TOOLTIP_TAG = "tooltip"

/**
 * Takes up to two receipt photos. A new receipt goes on to the purchase details; in resubmit mode
 * the photos are sent for the rejected receipt. "Having trouble" opens the camera roll instead.
 */
class TakeReceiptPhotoActivity : BaseToolbarActivity(), TakeReceiptPhotoView, ConfirmPhotoDialog.Listener,
        TooltipFragment.Listener {

    companion object {
        private const val KEY_RESUBMIT = "resubmit"
        private const val KEY_PCR = "pcr"

        /**
         * pcr may be null, and resubmit also picks which screen is passed to putScreen.
         */
        fun intent(context: Context, resubmit: Boolean = false, pcr: PcrUIModel? = null) =
                Intent(context, TakeReceiptPhotoActivity::class.java).apply {
                    putExtra(KEY_RESUBMIT, resubmit)
                    putExtra(KEY_PCR, pcr)
                    BaseToolbarActivity.putScreen(this, if (resubmit) SonyScreen.VIEW_SUBMISSION_STATUS else SonyScreen.BONUS_POINTS)
                }
    }

    @InjectPresenter
    lateinit var presenter: TakeReceiptPhotoPresenter

    /**
     * Moxy calls this to build the presenter, passing the same extras that intent() stores.
     */
    @ProvidePresenter
    fun providePresenter() = TakeReceiptPhotoPresenter(
            intent.getBooleanExtra(KEY_RESUBMIT, false), intent.getParcelableExtra(KEY_PCR))

    override val sonyScreen = SonyScreen.TAKE_RECEIPT_PHOTO

    override val layoutId = R.layout.activity_take_receipt_photo

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityTakeReceiptPhotoBinding

    /**
     * Set from the latest permission reply, and keeps onResume from asking again after a refusal.
     */
    private var cameraPermissionDenied = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeReceiptPhotoBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.takePhotoButton.setOnClickListener { presenter.takePhoto() }
        binding.retryButton.setOnClickListener { presenter.onRetryButtonClick() }
        binding.uploadButton.setOnClickListener { presenter.onContinueButtonClick() }
        binding.questionMarkImage.setOnClickListener { showTooltips() }
        binding.havingTroubleLabel.setOnClickListener {
            startActivity(CameraRollActivity.intent(this, intent.getBooleanExtra(KEY_RESUBMIT, false),
                    intent.getParcelableExtra(KEY_PCR)))
        }
        // Retry and upload stay hidden until a photo has been taken.
        binding.retryButton.gone()
        binding.uploadButton.gone()
        // Runs only on first creation, not after recreation. It is posted so the frame and button
        // are laid out before their screen bounds are read for the tooltip.
        if (savedInstanceState == null && presenter.shouldShowTooltips) {
            binding.root.post { showTooltips() }
        }
    }

    override fun onResume() {
        super.onResume()
        // The system permission dialog pauses and resumes this activity. After a refusal, the
        // stream restarts only once the permission has been granted elsewhere, such as in
        // settings; otherwise each resume would request it again.
        if (!cameraPermissionDenied ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            presenter.startCameraStream()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraStreamView.stop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_CODE) {
            // An empty result, as when the request is interrupted, counts as denied.
            cameraPermissionDenied = grantResults.firstOrNull() != PackageManager.PERMISSION_GRANTED
            if (!cameraPermissionDenied) binding.cameraStreamView.start()
        }
    }

    private fun showTooltips() {
        // Skips a second tooltip if one is already on screen, for example when a posted call
        // follows a tap on the question mark.
        if (supportFragmentManager.findFragmentByTag(TOOLTIP_TAG) != null) return
        val frameRect = Rect().also { binding.cameraFrameView.getGlobalVisibleRect(it) }
        val buttonRect = Rect().also { binding.takePhotoButton.getGlobalVisibleRect(it) }
        TooltipFragment.create(frameRect, buttonRect).show(supportFragmentManager, TOOLTIP_TAG)
    }

    override fun onTooltipTurnOff() {
        presenter.onTooltipsShown()
    }

    override fun onTooltipCompleted() {
        presenter.onTooltipsShown()
    }

    /**
     * Starts the stream directly when permitted; otherwise the stream is started later from
     * onRequestPermissionsResult.
     */
    override fun startCameraStream() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.cameraStreamView.start()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_CODE)
        }
    }

    override fun restartCameraStream() {
        binding.retryButton.gone()
        binding.uploadButton.gone()
        startCameraStream()
    }

    override fun takePhoto() {
        // The rotation must reach the presenter before savePhoto, which uses it to rotate the
        // saved image. The dialog is built after saving, so its add button reflects the new photo
        // count and is disabled once two photos are held.
        binding.cameraStreamView.takePicture { jpeg ->
            presenter.cameraRotation = binding.cameraStreamView.cameraRotation
            presenter.savePhoto(jpeg)
            binding.retryButton.visible()
            binding.uploadButton.visible()
            ConfirmPhotoDialog.newInstance(presenter.isAddPhotoButtonEnabled, getString(R.string.take_ticket_when_ready_snap))
                    .show(supportFragmentManager, CONFIRM_PHOTO_TAG)
        }
    }

    override fun addPhoto() {
        presenter.restartCameraStream()
    }

    override fun uploadPhotos() {
        presenter.onContinueButtonClick()
    }

    override fun showPhotosNumberExceededError() {
        Toast.makeText(this, R.string.error_message_try_again, Toast.LENGTH_LONG).show()
    }

    override fun showPurchaseDetailsScreen(filePaths: Array<String>) {
        startActivity(EnterPurchaseDetailsActivity.intent(this, filePaths))
    }

    /**
     * Disables capture and upload while a resubmission is in flight; showContentError re-enables
     * them.
     */
    override fun showContentUploading() {
        binding.takePhotoButton.isEnabled = false
        binding.uploadButton.isEnabled = false
    }

    override fun showContentError() {
        binding.takePhotoButton.isEnabled = true
        binding.uploadButton.isEnabled = true
        Toast.makeText(this, R.string.error_message_try_again, Toast.LENGTH_LONG).show()
    }

    override fun showContentUploaded(model: SubmitReceiptUIModel) {
        binding.cameraStreamView.stop()
        BonusPointsSuccess.show(this, model)
    }
}
