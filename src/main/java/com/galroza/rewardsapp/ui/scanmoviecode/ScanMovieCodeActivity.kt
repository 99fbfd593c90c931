/*
 * Runs the code-scanning screen: while it is resumed and may use the camera, each preview frame is
 * cropped to the overlay's window and read by a text recognizer on a ProcessingThread. Recognized
 * text goes to ScanMovieCodePresenter, which filters it and calls back onCodeRecognized with a
 * 16-character code. That callback pauses recognition and opens manual entry with the code filled
 * in. Recognition starts again when this screen resumes. onPause stops the camera and the thread,
 * so each onResume starts a fresh one.
 */
package com.galroza.rewardsapp.ui.scanmoviecode

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityScanMovieCodeBinding
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.entercodemanually.EnterCodeManuallyActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.google.android.gms.vision.text.TextRecognizer
import moxy.presenter.InjectPresenter

/**
 * Request code that onRequestPermissionsResult matches to pick out the camera request.
 */
private const val CAMERA_PERMISSION_CODE = 1

/**
 * Reads a disc's 16-character code from the camera preview inside the overlay's window; the code
 * can also be typed on the manual entry screen.
 */
class ScanMovieCodeActivity : BaseToolbarActivity(), ScanMovieCodeView {

    companion object {
        fun intent(context: Context) = Intent(context, ScanMovieCodeActivity::class.java).apply {
            BaseToolbarActivity.putScreen(this, SonyScreen.CHOOSE_MOVIE)
        }
    }

    @InjectPresenter
    lateinit var presenter: ScanMovieCodePresenter

    override val sonyScreen = SonyScreen.SCAN_MOVIE_CODE

    override val layoutId = R.layout.activity_scan_movie_code

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityScanMovieCodeBinding

    /**
     * Set by startScanning and cleared in onPause; the guard in startScanning uses it so two
     * threads never read frames at once.
     */
    private var processingThread: ProcessingThread? = null

    private var cameraPermissionRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanMovieCodeBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // Opens manual entry with no code filled in.
        binding.findCodeLayout.setOnClickListener {
            startActivity(EnterCodeManuallyActivity.intent(this))
        }
        binding.browseListLabel.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // Reopens recognition that onCodeRecognized closed before it started manual entry.
        presenter.stopIgnoringRecognition()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else if (!cameraPermissionRequested) {
            // Set before asking because the permission dialog pauses and then resumes this
            // activity; without the flag, a denial would bring the prompt back at once, so the
            // prompt is shown once per activity instance.
            cameraPermissionRequested = true
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), CAMERA_PERMISSION_CODE)
        }
    }

    override fun onPause() {
        super.onPause()
        // The frame callback is cleared before the camera and thread stop, so no late frame
        // reaches a stopped thread; nulling the field lets the next startScanning pass its guard.
        binding.cameraStreamView.previewCallback = null
        binding.cameraStreamView.stop()
        processingThread?.stopProcessing()
        processingThread = null
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only one permission is requested, so the first result decides; an empty result array, as
        // on a cancelled request, gives null and no scanning.
        if (requestCode == CAMERA_PERMISSION_CODE && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        }
    }

    /**
     * Starts the camera and hands each preview frame to the recognition thread, which reads only
     * the part of the frame under the overlay's window.
     */
    private fun startScanning() {
        // Returns when a thread already runs or the camera fails to start; in the second case
        // nothing is stored, so the next onResume tries again.
        if (processingThread != null || !binding.cameraStreamView.start()) return
        val imageSize = binding.cameraStreamView.previewSize
        val rotation = binding.cameraStreamView.cameraRotation
        // The overlay's relative sizes are of the screen; a rotated frame has them swapped.
        val sideways = rotation % 180 != 0
        val relativeWidth = if (sideways) binding.overlayView.relativeHeight else binding.overlayView.relativeWidth
        val relativeHeight = if (sideways) binding.overlayView.relativeWidth else binding.overlayView.relativeHeight
        // NV21 crops need even sizes and offsets.
        val croppedWidth = (imageSize.width() * relativeWidth).toInt() and 1.inv()
        val croppedHeight = (imageSize.height() * relativeHeight).toInt() and 1.inv()
        // Centres the crop: (1280 - 422) / 2 = 429, masked down to 428; the division runs before
        // the mask because infix and binds more weakly than arithmetic.
        val offsets = Point((imageSize.width() - croppedWidth) / 2 and 1.inv(), (imageSize.height() - croppedHeight) / 2 and 1.inv())
        // Builds a new TextRecognizer on each start; the thread gets the full frame size and
        // rotation, a crop rectangle sized at the origin, and the offsets that move it to the
        // centre.
        val thread = ProcessingThread(
            TextRecognizer.Builder(this).build(),
            imageSize,
            rotation,
            Rect(0, 0, croppedWidth, croppedHeight),
            offsets
        )
        thread.callback = presenter::onTextRecognized
        thread.start()
        processingThread = thread
        // Frames are routed to the thread only after it has started and been stored, the reverse
        // of the order in onPause.
        binding.cameraStreamView.previewCallback = thread::setFrameData
    }

    /**
     * Blocks the presenter first, so frames still arriving with the same code don't open manual
     * entry again; the code is also put into codeEdit.
     */
    override fun onCodeRecognized(code: String) {
        presenter.ignoreRecognition()
        binding.codeEdit.setText(code)
        startActivity(EnterCodeManuallyActivity.intent(this, code))
    }
}
