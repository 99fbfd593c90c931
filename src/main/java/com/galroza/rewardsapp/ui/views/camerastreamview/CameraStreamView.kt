package com.galroza.rewardsapp.ui.views.camerastreamview

import android.content.Context
import android.graphics.Matrix
import android.graphics.Rect
import android.hardware.Camera
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.WindowManager
import com.galroza.rewardsapp.extensions.android.setFocusAreasChecked
import com.galroza.rewardsapp.extensions.android.setFocusChecked
import java.io.IOException

private const val LOG_TAG = "CameraStreamView"

/**
 * Half size of the focus area around a tap, in camera area units (-1000..1000).
 */
private const val FOCUS_AREA_HALF_SIZE = 100

/**
 * Weight of the single focus area; 1000 is the highest weight the camera accepts.
 */
private const val FOCUS_AREA_WEIGHT = 1000

/**
 * Live preview of the back camera. Preview frames (NV21) go to [previewCallback]; [takePicture]
 * returns a JPEG. A tap focuses on the touched area.
 */
@Suppress("DEPRECATION")
class CameraStreamView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    /**
     * Receives every preview frame in NV21, sized [previewSize], on the main thread.
     */
    var previewCallback: ((ByteArray) -> Unit)? = null

    /**
     * Size of the preview frames, known once the camera is open.
     */
    var previewSize: Rect = Rect()
        private set

    /**
     * Clockwise degrees that turn the camera image upright on the current display.
     */
    var cameraRotation: Int = 0
        private set

    /**
     * Null while stopped; start sets it and stop clears it.
     */
    private var camera: Camera? = null
    /**
     * Tracked apart from the camera: whichever of start and surfaceCreated comes second starts the
     * preview.
     */
    private var surfaceReady = false

    init {
        holder.addCallback(this)
    }

    /**
     * Opens the back camera and starts the preview as soon as the surface exists. Needs the
     * camera permission; returns false when no back camera can be opened.
     */
    fun start(): Boolean {
        // Already open, so repeated onResume calls do not reopen the camera.
        if (camera != null) {
            return true
        }
        val cameraId = findBackCameraId() ?: return false
        // Camera.open throws when another app holds the camera or access is denied.
        camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            Log.w(LOG_TAG, "Failed to open camera", e)
            null
        }
        val camera = camera ?: return false
        cameraRotation = calcCameraRotation(cameraId)
        camera.setDisplayOrientation(cameraRotation)
        configure(camera)
        if (surfaceReady) {
            startPreview(camera)
        }
        return true
    }

    /**
     * Stops the preview and releases the camera for other apps.
     */
    fun stop() {
        camera?.apply {
            // The preview callback is cleared before release, so no frame is delivered for a
            // released camera.
            setPreviewCallback(null)
            stopPreview()
            release()
        }
        camera = null
    }

    /**
     * Takes a JPEG picture; the preview resumes once it is delivered.
     */
    fun takePicture(callback: (ByteArray) -> Unit) {
        val camera = camera ?: return
        try {
            camera.takePicture(null, null, Camera.PictureCallback { data, cam ->
                cam.startPreview()
                callback(data)
            })
        } catch (e: RuntimeException) {
            Log.w(LOG_TAG, "Failed to take picture", e)
        }
    }

    private fun findBackCameraId(): Int? {
        val info = Camera.CameraInfo()
        for (id in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(id, info)
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return id
            }
        }
        return null
    }

    private fun calcCameraRotation(cameraId: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, info)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // A back camera mounted at 90 gives 90 at display rotation 0, and (90 - 270 + 360) % 360 =
        // 180 at rotation 270.
        return (info.orientation - degrees + 360) % 360
    }

    private fun configure(camera: Camera) {
        val parameters = camera.parameters
        // The largest preview and picture sizes give the recognizer and the upload the most detail.
        parameters.supportedPreviewSizes?.maxByOrNull { it.width * it.height }?.let {
            parameters.setPreviewSize(it.width, it.height)
        }
        parameters.supportedPictureSizes?.maxByOrNull { it.width * it.height }?.let {
            parameters.setPictureSize(it.width, it.height)
        }
        parameters.setFocusChecked(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
        camera.parameters = parameters
        // Reads the size back after applying it, so previewSize matches the frames even when no
        // size was set above.
        camera.parameters.previewSize?.let { previewSize = Rect(0, 0, it.width, it.height) }
    }

    private fun startPreview(camera: Camera) {
        try {
            camera.setPreviewDisplay(holder)
            camera.setPreviewCallback { data, _ -> previewCallback?.invoke(data) }
            camera.startPreview()
        } catch (e: IOException) {
            Log.w(LOG_TAG, "Failed to start preview", e)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceReady = true
        camera?.let { startPreview(it) }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        camera?.let {
            // The preview is stopped while its surface changes, then restarted on the new surface.
            it.stopPreview()
            startPreview(it)
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        surfaceReady = false
        // The camera stays open and only the preview stops, because the surface it draws into is
        // gone.
        camera?.stopPreview()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val camera = camera
        if (camera == null || event.actionMasked != MotionEvent.ACTION_UP || width == 0 || height == 0) {
            // While the camera is open every event is consumed, so the UP reaches this view.
            // Without a camera nothing is consumed.
            return camera != null
        }
        focusAt(camera, event.x, event.y)
        performClick()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    /**
     * Maps the tap from view pixels to the camera's -1000..1000 area space, which is not rotated
     * with the display, and focuses there.
     */
    private fun focusAt(camera: Camera, x: Float, y: Float) {
        val cameraToView = Matrix().apply {
            postRotate(cameraRotation.toFloat())
            // Camera space is -1000..1000 on both axes. With rotation 0 on a 1000×2000 view, a tap
            // at (500,1000) maps to (0,0) and one at (1000,2000) to (1000,1000).
            postScale(width / 2000f, height / 2000f)
            postTranslate(width / 2f, height / 2f)
        }
        val point = floatArrayOf(x, y)
        Matrix().also { cameraToView.invert(it) }.mapPoints(point)
        val centerX = point[0].toInt()
        val centerY = point[1].toInt()
        // Each edge is clamped to the valid range, so near the border the area shrinks instead of
        // being rejected.
        val area = Rect(
                (centerX - FOCUS_AREA_HALF_SIZE).coerceIn(-1000, 1000),
                (centerY - FOCUS_AREA_HALF_SIZE).coerceIn(-1000, 1000),
                (centerX + FOCUS_AREA_HALF_SIZE).coerceIn(-1000, 1000),
                (centerY + FOCUS_AREA_HALF_SIZE).coerceIn(-1000, 1000)
        )
        try {
            val parameters = camera.parameters
            parameters.setFocusAreasChecked(listOf(Camera.Area(area, FOCUS_AREA_WEIGHT)))
            parameters.setFocusChecked(Camera.Parameters.FOCUS_MODE_AUTO)
            camera.parameters = parameters
            // Once the tap focus finishes, continuous focus resumes for later shots.
            camera.autoFocus { _, cam ->
                cam.parameters = cam.parameters.apply {
                    setFocusChecked(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
                }
            }
        } catch (e: RuntimeException) {
            Log.w(LOG_TAG, "Failed to focus", e)
        }
    }
}
