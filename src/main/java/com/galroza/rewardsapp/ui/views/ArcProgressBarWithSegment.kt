/*
 * Draws the same progress ring as ArcProgressBar, then cuts it into max equal segments by painting
 * short secondary-colored gap arcs over it. The background track is drawn first, then the progress
 * arc, then the gaps. Properties invalidate on change, and the XML attributes reuse the
 * ArcProgressBar styleable.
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

class ArcProgressBarWithSegment : View {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcRect = RectF()

    var max = DEFAULT_MAX
        set(value) {
            field = value
            invalidate()
        }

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
            paint.strokeWidth = getDimensionPixelOffset(R.styleable.ArcProgressBar_arcWidth, context.dpToPx(ARC_WIDTH)).toFloat()
            max = getInt(R.styleable.ArcProgressBar_arcMax, DEFAULT_MAX.toInt()).toLong()
            min = getInt(R.styleable.ArcProgressBar_arcMin, DEFAULT_MIN.toInt()).toLong()
            // currentValue is read after max and min so that its clamp uses the XML limits.
            currentValue = getInt(R.styleable.ArcProgressBar_arcValue, min.toInt()).toLong()
            drawProgress = getBoolean(R.styleable.ArcProgressBar_drawProgress, true)
            recycle()
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Example: min 0, max 5, currentValue 3 gives 0.6 * 360 = 216 degrees of progress.
        val sweepDegrees = (currentValue - min).toFloat() / (max - min) * 360
        // Integer division happens before the conversion to float. Example: max 7 gives 51 degrees
        // rather than about 51.4, so segments do not fill the circle exactly; a max of 0 gives
        // 0 here.
        val segmentSweepDegrees = if (max != 0L) (360 / max).toFloat() else 0f
        // 97% of each segment stays visible; only the remaining 3% is painted as a gap.
        val segmentOffsetDegrees = segmentSweepDegrees * SEGMENT_ADJUSTMENT
        // Bounds are recomputed on every draw from the current size, padding and stroke width.
        calculateArcBounds()
        if (drawProgress) {
            paint.color = secondaryArcColor
            canvas.drawArc(arcRect, 0f, 360f, false, paint)
            paint.color = mainArcColor
            canvas.drawArc(arcRect, ARC_START_ANGLE, sweepDegrees, false, paint)
            // With max 0 the segment sweep is 0, so no gaps are drawn.
            if (max > 0) {
                // Thin arcs in the secondary color split the progress arc into max segments
                var segmentStartDegrees = ARC_START_ANGLE - ARC_SPACING
                // The start angle decreases on every pass, so the gaps are laid out
                // counter-clockwise from just before the top. Example: max 5 gives 72-degree
                // segments and 2.16-degree gaps starting at -92, -164, -236, -308 and -380.
                for (i in 0 until max) {
                    paint.color = secondaryArcColor
                    // segmentOffsetDegrees is a Double because SEGMENT_ADJUSTMENT is a Double,
                    // hence the conversion back to Float for drawArc.
                    canvas.drawArc(arcRect, segmentStartDegrees, segmentSweepDegrees - segmentOffsetDegrees.toFloat(), false, paint)
                    segmentStartDegrees -= segmentSweepDegrees
                }
            }
        }
    }

    companion object {
        private const val ARC_WIDTH = 5
        private const val DEFAULT_MIN = 0L
        private const val DEFAULT_MAX = 100L
        private const val ARC_START_ANGLE = -90f
        /**
         * One minus this value is the share of each segment drawn as a gap; 0.03 of a 36-degree
         * segment is 1.08 degrees.
         */
        private const val SEGMENT_ADJUSTMENT = 0.97
        /**
         * The number of degrees the first gap is shifted back from ARC_START_ANGLE.
         */
        private const val ARC_SPACING = 2
    }
}
