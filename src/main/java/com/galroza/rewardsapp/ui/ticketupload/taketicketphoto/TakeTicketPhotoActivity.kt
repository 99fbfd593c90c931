/*
 * Runs the ticket-photo screen. It shows a live camera preview inside a corner frame, passes each
 * captured JPEG to TakeTicketPhotoPresenter, and carries out the presenter's commands to upload,
 * report errors or navigate. The presenter is built from the movie and quantity extras and decides
 * whether another photo may be taken. The activity asks it again after each capture or retry to
 * set the take, retry and submit buttons. The camera runs only between onResume and onPause, and
 * only once permission is granted. The camera-roll route comes back through onActivityResult,
 * where the result code picks the next screen.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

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
import com.galroza.rewardsapp.databinding.ActivityTakeTicketPhotoBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.camera.ConfirmPhotoDialog
import com.galroza.rewardsapp.ui.cameraroll.core.CameraRollActivity
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.SelectMovieTicketActivity
import com.galroza.rewardsapp.ui.ticketupload.ticketuploaded.TicketUploadedActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Request codes that tell the permission callback and the camera-roll result apart in the
 * callbacks below.
 */
private const val CAMERA_CODE = 0

private const val CAMERA_ROLL_CODE = 1
private const val CONFIRM_PHOTO_TAG = "confirm_photo"
private const val TOOLTIP_TAG = "tooltip"

/**
 * Takes one photo per ticket and uploads them; "having trouble" picks the photos from the camera
 * roll instead.
 */
class TakeTicketPhotoActivity : BaseToolbarActivity(), TakeTicketPhotoView, TooltipFragment.Listener,
    ConfirmPhotoDialog.Listener {

    companion object {
        private const val KEY_MOVIE = "movie"
        private const val KEY_QUANTITY = "quantity"

        fun intent(context: Context, movie: MovieTicketUIModel, quantity: Int) =
            Intent(context, TakeTicketPhotoActivity::class.java).apply {
                putExtra(KEY_MOVIE, movie)
                putExtra(KEY_QUANTITY, quantity)
                // The screen stored here is the one this activity was launched from. The
                // activity's own screen is sonyScreen below.
                BaseToolbarActivity.putScreen(this, SonyScreen.SELECT_TICKET_COUNT)
            }
    }

    @InjectPresenter
    lateinit var presenter: TakeTicketPhotoPresenter

    /**
     * Moxy calls this to build the presenter, so the intent must already carry the movie extra or
     * the !! below throws.
     */
    @ProvidePresenter
    fun providePresenter() = TakeTicketPhotoPresenter(movie, quantity)

    private val movie: MovieTicketUIModel
        get() = intent.getParcelableExtra<MovieTicketUIModel>(KEY_MOVIE)!!

    /**
     * A missing quantity extra is treated as one ticket.
     */
    private val quantity: Int
        get() = intent.getIntExtra(KEY_QUANTITY, 1)

    override val sonyScreen = SonyScreen.TAKE_TICKET_PHOTO

    override val layoutId = R.layout.activity_take_ticket_photo

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityTakeTicketPhotoBinding

    /**
     * Makes sure the permission dialog appears at most once per activity instance. Without it, a
     * denial would trigger a new request on every onResume, and the dialog itself pauses and
     * resumes the activity.
     */
    private var cameraPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTakeTicketPhotoBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        binding.takePhotoButton.setOnClickListener { takePhoto() }
        binding.retryButton.setOnClickListener {
            presenter.onRetryButtonClick()
            // The presenter updates its photo state first, so updatePhotoButtons reads the new
            // value.
            updatePhotoButtons()
        }
        binding.submitButton.setOnClickListener { presenter.onSubmitButtonClick() }
        binding.questionMarkImage.setOnClickListener { showTooltips() }
        binding.havingTroubleLabel.setOnClickListener {
            startActivityForResult(CameraRollActivity.intentTickets(this, movie, quantity), CAMERA_ROLL_CODE)
        }
        // Retry and submit stay hidden until the first photo is taken.
        binding.retryButton.gone()
        binding.submitButton.gone()
        // Tooltips show only on a fresh start, not on recreation. They are posted so the views
        // have been laid out and their visible rectangles are real.
        if (savedInstanceState == null && presenter.shouldShowTooltips()) {
            binding.root.post { showTooltips() }
        }
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.cameraStreamView.start()
        } else if (!cameraPermissionRequested) {
            cameraPermissionRequested = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_CODE)
        }
    }

    override fun onPause() {
        super.onPause()
        binding.cameraStreamView.stop()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull treats an empty result, such as a cancelled request, as not granted.
        if (requestCode == CAMERA_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            binding.cameraStreamView.start()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != CAMERA_ROLL_CODE) return
        when (resultCode) {
            // The quantity returned by the camera roll wins, and the launch quantity is the
            // fallback when data or the extra is missing.
            RESULT_OK -> onTicketUploaded(movie, data?.getIntExtra(KEY_QUANTITY, quantity) ?: quantity)
            // RESULT_FIRST_USER returns to the movie list, and the next code returns to the
            // quantity screen. Any other code, such as a cancel, leaves this screen open.
            RESULT_FIRST_USER -> showTicketsListActivity()
            RESULT_FIRST_USER + 1 -> showTicketsQuantityActivity()
        }
    }

    private fun takePhoto() {
        if (!presenter.isAddPhotoButtonEnabled()) return
        // The rotation is copied to the presenter before savePhoto, so the saved photo uses the
        // rotation that was current at capture time.
        binding.cameraStreamView.takePicture { jpeg ->
            presenter.cameraRotation = binding.cameraStreamView.cameraRotation
            presenter.savePhoto(jpeg)
            updatePhotoButtons()
        }
    }

    /**
     * Example: once the presenter reports no further photo is allowed, take is disabled and submit
     * appears. While more are allowed, submit stays hidden. Retry is always visible here because
     * at least one photo exists.
     */
    private fun updatePhotoButtons() {
        val canAddPhoto = presenter.isAddPhotoButtonEnabled()
        binding.takePhotoButton.isEnabled = canAddPhoto
        if (canAddPhoto) binding.submitButton.gone() else binding.submitButton.visible()
        binding.retryButton.visible()
    }

    private fun showTooltips() {
        // Skips a second tooltip, for example when the question mark is tapped while one is
        // already showing.
        if (supportFragmentManager.findFragmentByTag(TOOLTIP_TAG) != null) return
        val frameRect = Rect().also { binding.cameraFrameView.getGlobalVisibleRect(it) }
        val buttonRect = Rect().also { binding.takePhotoButton.getGlobalVisibleRect(it) }
        TooltipFragment.create(frameRect, buttonRect).show(supportFragmentManager, TOOLTIP_TAG)
    }

    /**
     * Turning tooltips off and finishing them both mark them as shown, which the presenter's
     * shouldShowTooltips check reads.
     */
    override fun onTooltipTurnOff() {
        presenter.onTooltipsShowed()
    }

    override fun onTooltipCompleted() {
        presenter.onTooltipsShowed()
    }

    override fun addPhoto() {
        continueTakingPhotos()
    }

    override fun uploadPhotos() {
        presenter.uploadImages()
    }

    override fun bindMovie(movie: MovieTicketUIModel, quantity: Int) {
        binding.movieNameText.text = movie.title
        binding.ticketQuantityText.text = quantity.toString()
        binding.textViewTicketValue.text = getString(R.string.ticket_upload_points_per_ticket, movie.points.toString())
    }

    override fun continueTakingPhotos() {
        binding.takePhotoButton.isEnabled = presenter.isAddPhotoButtonEnabled()
        binding.submitButton.isEnabled = true
    }

    override fun onTicketRegistrationError() {
        onTicketRegistrationError(getString(R.string.error_message_try_again))
    }

    /**
     * Re-enables submit, reversing showProgress, so the user can try again.
     */
    override fun onTicketRegistrationError(msg: String) {
        binding.submitButton.isEnabled = true
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
        presenter.onErrorDialogDismiss()
    }

    override fun onTicketUploaded(movie: MovieTicketUIModel, quantity: Int) {
        startActivity(TicketUploadedActivity.intent(this, movie, quantity))
        finish()
    }

    override fun showConfirmPhotoDialog() {
        ConfirmPhotoDialog.newInstance(presenter.isAddPhotoButtonEnabled(), getString(R.string.take_ticket_when_ready_snap))
            .show(supportFragmentManager, CONFIRM_PHOTO_TAG)
    }

    override fun showProgress() {
        binding.submitButton.isEnabled = false
    }

    override fun showTicketsListActivity() {
        // CLEAR_TOP with SINGLE_TOP reuses an existing SelectMovieTicketActivity in the task and
        // closes every activity above it, instead of stacking a new copy.
        startActivity(Intent(this, SelectMovieTicketActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP))
        finish()
    }

    override fun showTicketsQuantityActivity() {
        // Finishing drops this activity and returns to the one below it in the back stack.
        finish()
    }

    override fun updateSubmissionButtonText(res: Int) {
        binding.submitButton.setText(res)
    }
}
