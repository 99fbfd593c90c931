/*
 * Draws the image through one matrix. resetZoom fits and centres it, pinches scale it about the
 * fingers' focus, and one-finger moves pan it while zoomed. After each change, applyMatrix shifts
 * it so it stays centred or covers the view. The zoom level is kept separately in scale, relative
 * to the fitted size, so 1 means fitted.
 */
package com.galroza.rewardsapp.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

private const val MIN_SCALE = 1f
private const val MAX_SCALE = 4f

/**
 * An image that fits the view and can be zoomed with two fingers (from 1x to 4x) and dragged while
 * zoomed.
 */
class PinchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    /**
     * Zoom is relative to the fitted image, not the matrix's absolute scale, and is kept within 1
     * to 4.
     */
    private var scale = MIN_SCALE
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val newScale = (scale * detector.scaleFactor).coerceIn(MIN_SCALE, MAX_SCALE)
            // The level is clamped first and the step is derived from it. At 3.5 with a pinch
            // factor of 1.5, the level becomes 4 and the step is 4 / 3.5, about 1.14.
            val factor = newScale / scale
            scale = newScale
            zoomMatrix.postScale(factor, factor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width and height are 0 until layout, so an image set before then is fitted here.
        resetZoom()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        resetZoom()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1 && scale > MIN_SCALE) {
                zoomMatrix.postTranslate(event.x - lastX, event.y - lastY)
                applyMatrix()
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // The finger left on the screen continues the drag from where it is.
                val remaining = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(remaining)
                lastY = event.getY(remaining)
            }
        }
        // While zoomed, the parent may not steal the gesture, so drags move the image; at 1x the
        // parent can intercept as usual. Returning true keeps this view receiving the rest of the
        // gesture.
        parent?.requestDisallowInterceptTouchEvent(scale > MIN_SCALE)
        return true
    }

    /**
     * Fits the image in the view, centred, at 1x.
     */
    private fun resetZoom() {
        val image = drawable ?: return
        if (width == 0 || height == 0 || image.intrinsicWidth <= 0 || image.intrinsicHeight <= 0) return
        // For example, a 1000×800 view and a 500×500 image give a fit of 1.6, so the image is
        // 800×800 and is shifted 100 right and 0 down.
        val fit = minOf(width.toFloat() / image.intrinsicWidth, height.toFloat() / image.intrinsicHeight)
        zoomMatrix.setScale(fit, fit)
        zoomMatrix.postTranslate((width - image.intrinsicWidth * fit) / 2, (height - image.intrinsicHeight * fit) / 2)
        scale = MIN_SCALE
        scaleType = ScaleType.MATRIX
        imageMatrix = zoomMatrix
    }

    /**
     * Keeps the zoomed image covering the view, so it cannot be dragged away from the edges.
     */
    private fun applyMatrix() {
        val image = drawable ?: return
        val bounds = RectF(0f, 0f, image.intrinsicWidth.toFloat(), image.intrinsicHeight.toFloat())
        zoomMatrix.mapRect(bounds)
        val dx = when {
            // An image narrower than the view is centred; a wider one has any gap at an edge
            // closed. With a view 1000 wide and bounds from 50 to 1650, dx is -50.
            bounds.width() <= width -> (width - bounds.width()) / 2 - bounds.left
            bounds.left > 0 -> -bounds.left
            bounds.right < width -> width - bounds.right
            else -> 0f
        }
        val dy = when {
            bounds.height() <= height -> (height - bounds.height()) / 2 - bounds.top
            bounds.top > 0 -> -bounds.top
            bounds.bottom < height -> height - bounds.bottom
            else -> 0f
        }
        zoomMatrix.postTranslate(dx, dy)
        imageMatrix = zoomMatrix
    }
}
