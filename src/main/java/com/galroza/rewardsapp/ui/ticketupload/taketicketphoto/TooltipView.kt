/*
 * Paints a translucent black layer over the whole view while cutting out one rectangle, so the
 * content under that rectangle shows through. setClipRect copies the rectangle and requests a
 * redraw. onDraw then removes that rectangle from the clip before filling the view, using
 * clipOutRect on API 26 and later and the DIFFERENCE region op on older versions.
 */
package com.galroza.rewardsapp.ui.ticketupload.taketicketphoto

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.view.View

/**
 * Alpha of the overlay: 0xB3 is 179 of 255, so the black layer is about 70% opaque.
 */
private const val OVERLAY_COLOR = 0xB3

/**
 * Dims the whole screen except the highlighted rectangle of the current tooltip step.
 */
class TooltipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.argb(OVERLAY_COLOR, 0, 0, 0)
        style = Paint.Style.FILL
    }
    private val clipRect = Rect()

    init {
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * The rectangle left undimmed, in this view's coordinates.
     */
    fun setClipRect(rect: Rect) {
        // Rect.set copies the four edges, so the caller may reuse or change its own Rect
        // afterwards.
        clipRect.set(rect)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The clip is saved and restored around the fill so the cut-out does not stay on the
        // canvas after this draw.
        canvas.save()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipOutRect(clipRect)
        } else {
            @Suppress("DEPRECATION")
            canvas.clipRect(clipRect, Region.Op.DIFFERENCE)
        }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
        canvas.restore()
    }
}
