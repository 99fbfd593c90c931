/*
 * Draws a circular progress ring. The full ring is drawn in the secondary color, then an arc in
 * the main color starts at the top and sweeps clockwise in proportion to where currentValue lies
 * between min and max. Every property setter calls invalidate(), so any change triggers onDraw.
 * XML attributes are read once during construction.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorInt

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.dpToPx

import kotlin.math.min

class ArcProgressBar : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()

    var max = DEFAULT_MAX
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Clamping uses max and min as they are at the moment of assignment; later changes to max or
     * min do not re-clamp. Example: with max 100, assigning 150 stores 100, and lowering max to 50
     * afterwards leaves 100 stored.
     */
    var currentValue = DEFAULT_MIN
        set(value) {
            field = when {
                value > max -> max
                value < min -> min
                else -> value
            }
            invalidate()
        }

    var min = DEFAULT_MIN
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var mainArcColor = Color.BLACK
        set(value) {
            field = value
            invalidate()
        }

    @ColorInt
    var secondaryArcColor = 0
        set(value) {
            field = value
            invalidate()
        }

    var drawProgress = true
        set(value) {
            field = value
            invalidate()
        }

    constructor(context: Context) :
            this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        paint.style = Paint.Style.STROKE
        attrs?.let { parseAttributes(it) }
    }

    /**
     * Fits a square to the smaller content dimension, inset by half the stroke so the stroke stays
     * inside the padding. Example: a 200x150 view with padding 10 and stroke 10 gives a diameter
     * of min(170, 120) = 120 and a rect from (15, 15) to (135, 135), anchored top-left.
     */
    private fun calculateArcBounds() {
        val arcContainerDiameter = min(
            width - paddingStart - paddingEnd - paint.strokeWidth,
            height - paddingTop - paddingBottom - paint.strokeWidth
        )
        arcRect.left = paddingStart + paint.strokeWidth / 2
        arcRect.top = paddingTop + paint.strokeWidth / 2
        arcRect.right = arcRect.left + arcContainerDiameter
        arcRect.bottom = arcRect.top + arcContainerDiameter
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ArcProgressBar).apply {
            mainArcColor = getColor(R.styleable.ArcProgressBar_mainArcColor, Color.BLACK)
            secondaryArcColor = getColor(R.styleable.ArcProgressBar_secondaryArcColor, 0)
            // The fallback is 5 dp converted to pixels. The stroke width must be set before
            // calculateArcBounds runs, because the bounds are inset by it.
            paint.strokeWidth = getDimensionPixelOffset(R.styleable.ArcProgressBar_arcWidth, context.dpToPx(ARC_WIDTH)).toFloat()
            // Order matters: max and min are set before currentValue so that its clamp uses the
            // XML limits, and currentValue defaults to min. The values are read as Int and widened
            // to Long.
            max = getInt(R.styleable.ArcProgressBar_arcMax, DEFAULT_MAX.toInt()).toLong()
            min = getInt(R.styleable.ArcProgressBar_arcMin, DEFAULT_MIN.toInt()).toLong()
            currentValue = getInt(R.styleable.ArcProgressBar_arcValue, min.toInt()).toLong()
            drawProgress = getBoolean(R.styleable.ArcProgressBar_drawProgress, true)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The float conversion comes before the division to avoid integer truncation. Example: min
        // 0, max 100, currentValue 25 gives 0.25 * 360 = 90 degrees.
        val sweepDegrees = (currentValue - min).toFloat() / (max - min) * 360
        // Bounds are recomputed on every draw from the current size and padding.
        calculateArcBounds()
        if (drawProgress) {
            paint.color = secondaryArcColor
            // The full 360-degree track goes down first so the progress arc is painted over it.
            canvas.drawArc(arcRect, 0f, 360f, false, paint)
            paint.color = mainArcColor
            canvas.drawArc(arcRect, ARC_START_ANGLE, sweepDegrees, false, paint)
        }
    }

    companion object {
        private const val ARC_WIDTH = 5
        private const val DEFAULT_MIN = 0L
        private const val DEFAULT_MAX = 100L
        /**
         * On an Android canvas 0 degrees points to 3 o'clock and positive sweeps run clockwise, so
         * -90 starts the arc at 12 o'clock.
         */
        private const val ARC_START_ANGLE = -90f
    }
}
