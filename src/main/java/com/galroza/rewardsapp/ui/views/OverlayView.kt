/*
 * Draws a colored overlay over the whole view except for a rectangular hole, then outlines that
 * hole with a stroke. The hole's origin is given in pixels by rectX and rectY, and its size as
 * fractions of the view's size, recomputed on every draw. Colors, fractions and stroke width come
 * from XML attributes or the setters, and most setters trigger a redraw.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.galroza.rewardsapp.R
import android.content.res.TypedArray

class OverlayView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var overlayColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var strokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var strokeWidth: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var rectX: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var rectY: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Must stay between 0 and 1; an out-of-range value throws after it has already been stored.
     */
    var relativeWidth: Float = 0f
        set(value) {
            field = value
            requireRelativeSizeRange(value)
        }

    var relativeHeight: Float = 0f
        set(value) {
            field = value
            requireRelativeSizeRange(value)
        }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipRect = Rect()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        attrs?.let { parseAttributes(it) }
    }

    private fun calcClipRect() {
        // Example: a width of 1000 and relativeWidth 0.5 give w 500, so with rectX 100 the hole
        // spans 100 to 600.
        val w = (width * relativeWidth).toInt()
        val h = (height * relativeHeight).toInt()
        clipRect.apply {
            left = rectX
            right = rectX + w
            top = rectY
            bottom = rectY + h
        }
    }

    private fun clipRect(canvas: Canvas) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Excludes the hole from the clip so the fill below leaves it uncovered; older
            // versions use the equivalent DIFFERENCE op.
            canvas.clipOutRect(clipRect)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipRect(clipRect, Region.Op.DIFFERENCE)
        }
    }

    private fun drawOverlay(canvas: Canvas) {
        paint.apply {
            color = overlayColor
            style = Paint.Style.FILL
        }
        // The clip must be set before drawRect, or the fill covers the hole too.
        clipRect(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private fun drawStroke(canvas: Canvas) {
        paint.apply {
            color = strokeColor
            style = Paint.Style.STROKE
            strokeWidth = this@OverlayView.strokeWidth
        }
        // The clip from drawOverlay is still active, so only the part of the stroke outside the
        // hole is drawn.
        canvas.drawRect(clipRect, paint)
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.OverlayView
        ).apply {
            readColors(this)
            readRelativSize(this)
            readStrokeWidth(this)
            recycle()
        }
    }

    private fun readColors(attrs: TypedArray) {
        // Positions 0 and 3 in the OverlayView styleable array; a missing color defaults to 0,
        // which is fully transparent.
        overlayColor = attrs.getColor(0, 0)
        strokeColor = attrs.getColor(3, 0)
    }

    private fun readRelativSize(attrs: TypedArray) {
        relativeWidth = attrs.getFloat(2, 0f)
        relativeHeight = attrs.getFloat(1, 0f)
        requireRelativeSizeRange(relativeWidth)
        requireRelativeSizeRange(relativeHeight)
    }

    private fun readStrokeWidth(attrs: TypedArray) {
        strokeWidth = attrs.getDimension(4, 0f)
    }

    private fun requireRelativeSizeRange(size: Float) {
        if (size < 0f || size > 1f) {
            throw IllegalArgumentException("Relative must in range from 0 to 1)")
        }
    }

    override fun onDraw(canvas: Canvas) {
        // Nothing is drawn in the layout editor preview.
        if (!isInEditMode) {
            calcClipRect()
            drawOverlay(canvas)
            drawStroke(canvas)
        }
    }
}
