/*
 * Lets the user pick photos from the device's images and pass them on, in one of two modes chosen
 * from the launching intent: receipt photos or ticket photos. providePresenter checks the movie
 * extra and builds either the receipt presenter or the ticket presenter, and the activity
 * implements both view interfaces so either one can drive it. onCreate wires the grid and the
 * continue button, then loads images only when the presenter has none yet, asking for the read
 * permission first if needed. Selection, upload and error callbacks toggle the loading view and
 * keep continue enabled only while some image is selected.
 */
package com.galroza.rewardsapp.ui.cameraroll.core

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityCameraRollBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsActivity
import com.galroza.rewardsapp.ui.bonuspoints.success.BonusPointsSuccess
import com.galroza.rewardsapp.ui.cameraroll.pcr.PcrCameraRollPresenter
import com.galroza.rewardsapp.ui.cameraroll.pcr.PcrCameraRollView
import com.galroza.rewardsapp.ui.cameraroll.ticketsupload.TicketsUploadCameraRollPresenter
import com.galroza.rewardsapp.ui.cameraroll.ticketsupload.TicketsUploadCameraRollView
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.CameraRollImageUIModel
import com.galroza.rewardsapp.uimodels.SubmitReceiptUIModel
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import com.galroza.rewardsapp.uimodels.pcr.PcrUIModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Request code checked in onRequestPermissionsResult; a result with any other code is ignored
 * there.
 */
private const val READ_IMAGES_CODE = 1

/**
 * Picks photos from the device's images: receipt photos (a new receipt or a resubmission) or
 * ticket photos, by the intent it was started with. One presenter serves the mode.
 */
class CameraRollActivity : BaseToolbarActivity(), PcrCameraRollView, TicketsUploadCameraRollView {

    companion object {
        /**
         * Extra keys; KEY_MOVIE and KEY_QUANTITY are also used on the result intent in
         * onTicketsUploaded, so the caller reads the result under the same names.
         */
        private const val KEY_RESUBMIT = "resubmit"
        private const val KEY_PCR = "pcr"
        private const val KEY_MOVIE = "movie"
        private const val KEY_QUANTITY = "quantity"

        /**
         * Receipt mode: no movie extra is put, so providePresenter builds the receipt presenter.
         * pcr matters only when resubmit is true; a resubmit with a null pcr makes the continue
         * button do nothing.
         */
        fun intent(context: Context, resubmit: Boolean = false, pcr: PcrUIModel? = null) =
                Intent(context, CameraRollActivity::class.java).apply {
                    putExtra(KEY_RESUBMIT, resubmit)
                    putExtra(KEY_PCR, pcr)
                    BaseToolbarActivity.putScreen(this, SonyScreen.TAKE_RECEIPT_PHOTO)
                }

        /**
         * Ticket mode: the presence of the movie extra is what selects the ticket presenter and
         * the ticket screen value.
         */
        fun intentTickets(context: Context, movie: MovieTicketUIModel, quantity: Int) =
                Intent(context, CameraRollActivity::class.java).apply {
                    putExtra(KEY_MOVIE, movie)
                    putExtra(KEY_QUANTITY, quantity)
                    BaseToolbarActivity.putScreen(this, SonyScreen.TAKE_TICKET_PHOTO)
                }
    }

    /**
     * Typed with a star projection because its concrete class depends on the intent; mode-specific
     * calls check the type first, as the continue button and showError do.
     */
    @InjectPresenter
    lateinit var presenter: CameraRollPresenter<*>

    @ProvidePresenter
    fun providePresenter(): CameraRollPresenter<*> {
        // A non-null movie extra selects ticket mode; a missing quantity defaults to 1, which is
        // then also the ticket presenter's selection limit.
        val movie = intent.getParcelableExtra<MovieTicketUIModel>(KEY_MOVIE)
        return if (movie != null) {
            TicketsUploadCameraRollPresenter(movie, intent.getIntExtra(KEY_QUANTITY, 1))
        } else {
            PcrCameraRollPresenter(intent.getBooleanExtra(KEY_RESUBMIT, false), intent.getParcelableExtra(KEY_PCR))
        }
    }

    /**
     * Chosen by whether the movie extra exists, the same test providePresenter makes through the
     * parsed value.
     */
    override val sonyScreen: SonyScreen
        get() = if (intent.hasExtra(KEY_MOVIE)) SonyScreen.TICKETS_UPLOAD_CAMERA else SonyScreen.BONUS_POINTS_CAMERA

    override val layoutId = R.layout.activity_camera_roll

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityCameraRollBinding

    /**
     * The click passes only the adapter position; the presenter decides whether the selection
     * changes.
     */
    private val adapter = CameraRollAdapter { presenter.onImageItemClick(it) }

    /**
     * From Android 13 (TIRAMISU) image reads need the media-specific permission instead of the
     * storage one, so the permission asked for depends on the running API level.
     */
    private val readImagesPermission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCameraRollBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // Three columns of thumbnails.
        binding.imagesRecycler.layoutManager = GridLayoutManager(this, 3)
        binding.imagesRecycler.adapter = adapter
        // Set before any load so that a recreated activity with a retained presenter shows the
        // right enabled state at once.
        binding.continueButton.isEnabled = presenter.isAnyImageSelected()
        binding.continueButton.setOnClickListener {
            // Copying presenter into a local val lets the when smart-cast it to the mode's
            // presenter type; the lateinit property itself cannot be smart-cast.
            when (val presenter = presenter) {
                is PcrCameraRollPresenter -> presenter.onContinueButtonClick()
                is TicketsUploadCameraRollPresenter -> presenter.uploadImages()
            }
        }
        // A non-null images list on a retained presenter skips both the load and the permission
        // prompt.
        if (presenter.images == null) {
            if (ContextCompat.checkSelfPermission(this, readImagesPermission) == PackageManager.PERMISSION_GRANTED) {
                presenter.loadImages()
            } else {
                ActivityCompat.requestPermissions(this, arrayOf(readImagesPermission), READ_IMAGES_CODE)
            }
        }
    }

    /**
     * Only the first result is checked because only one permission is requested; a denial, or an
     * empty result array from an interrupted request, closes the screen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != READ_IMAGES_CODE) return
        if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            presenter.loadImages()
        } else {
            finish()
        }
    }

    /**
     * Full reload: the whole grid is rebound and the loading view hidden.
     */
    override fun onImagesLoaded(images: List<CameraRollImageUIModel>) {
        binding.loadingView.gone()
        adapter.items = images
        adapter.notifyDataSetChanged()
    }

    /**
     * The old list for the diff is the one the adapter currently shows. Items match by path and
     * count as changed when their selection flag differs; for example, selecting the third of five
     * images gives one change at position 2. items must be swapped before dispatchUpdatesTo,
     * because the dispatched notifications make the grid rebind from the new list.
     */
    override fun onNewImagesLoaded(newImages: List<CameraRollImageUIModel>, oldImages: List<CameraRollImageUIModel>) {
        val shown = adapter.items
        adapter.items = newImages
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = shown.size
            override fun getNewListSize() = newImages.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    shown[oldItemPosition].path == newImages[newItemPosition].path
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    shown[oldItemPosition].isSelected == newImages[newItemPosition].isSelected
        }).dispatchUpdatesTo(adapter)
        binding.continueButton.isEnabled = presenter.isAnyImageSelected()
    }

    /**
     * Only that one cell is rebound; its overlay reads the selection flag from the model, so the
     * position is enough.
     */
    override fun notifyItemSelected(position: Int, isSelected: Boolean) {
        adapter.notifyItemChanged(position)
        binding.continueButton.isEnabled = presenter.isAnyImageSelected()
    }

    /**
     * Continue stays disabled while the upload runs, so a second tap cannot start another upload.
     */
    override fun showContentUploading() {
        binding.continueButton.isEnabled = false
        binding.loadingView.visible()
    }

    /**
     * Continue is re-enabled by the current selection so the user can retry.
     */
    override fun showContentError() {
        binding.loadingView.gone()
        binding.continueButton.isEnabled = presenter.isAnyImageSelected()
        Toast.makeText(this, R.string.error_message_try_again, Toast.LENGTH_LONG).show()
    }

    override fun showContentUploaded(model: SubmitReceiptUIModel) {
        BonusPointsSuccess.show(this, model)
    }

    override fun showPurchaseDetailsScreen(filePaths: Array<String>) {
        startActivity(EnterPurchaseDetailsActivity.intent(this, filePaths))
    }

    /**
     * The ticket screens that these lead to belong to the ticket upload flow; the camera roll
     * hands the result back to the screen that opened it.
     */
    override fun showTicketsListActivity() {
        // RESULT_FIRST_USER and RESULT_FIRST_USER + 1 tell the caller which ticket screen comes
        // next; the caller must check the same values.
        setResult(RESULT_FIRST_USER)
        finish()
    }

    override fun showTicketsQuantityActivity() {
        setResult(RESULT_FIRST_USER + 1)
        finish()
    }

    override fun onTicketsUploaded(movieTicket: MovieTicketUIModel, imagesQuantity: Int) {
        // The result carries the movie and the count of images sent, under the keys the starting
        // intent used.
        setResult(RESULT_OK, Intent().putExtra(KEY_MOVIE, movieTicket).putExtra(KEY_QUANTITY, imagesQuantity))
        finish()
    }

    /**
     * A blank message falls back to the generic text. For the ticket presenter the dismiss hook
     * runs right after the toast, so a quota error finishes the screen with its result code
     * straight away.
     */
    override fun showError(msg: String) {
        binding.loadingView.gone()
        Toast.makeText(this, msg.ifBlank { getString(R.string.error_message_try_again) }, Toast.LENGTH_LONG).show()
        (presenter as? TicketsUploadCameraRollPresenter)?.onErrorDialogDismiss()
    }
}
