/*
 * Wraps another drawable and draws it clipped to a pill shape with corner radius half its height.
 * On each bounds change it allocates a bitmap of that size, attaches it to a canvas and to a
 * repeating BitmapShader on the paint. Each draw clears the bitmap, renders the wrapped drawable
 * into it, then fills a rounded rect with the shader, so only pixels inside the rounded rect
 * appear. State, hotspot, alpha and colour filter go to the wrapped drawable, and its invalidate
 * and schedule requests are passed up through this drawable's own callback.
 */
package com.miredor.chiptextview

import android.annotation.TargetApi
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

class RoundedCornersDrawable(val drawable: Drawable) : Drawable(), Drawable.Callback {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var shader: BitmapShader? = null
    private val chipRect = RectF()
    /**
     * Draws into the same bitmap the shader samples, so content rendered here shows through the
     * rounded-rect fill.
     */
    private val maskCanvas = Canvas()
    private var maskBitmap: Bitmap? = null

    override fun invalidateDrawable(who: Drawable) {
        invalidateSelf()
    }

    init {
        // Makes the wrapped drawable's invalidations and animation scheduling flow through this
        // drawable.
        drawable.callback = this
    }

    private fun initShader(bounds: Rect) {
        val bitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888)
        shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
        paint.shader = shader
        maskCanvas.setBitmap(bitmap)
        maskBitmap = bitmap
    }

    /**
     * Clearing first stops frames from stacking in the bitmap when the wrapped drawable has
     * transparent areas.
     */
    override fun draw(canvas: Canvas) {
        val radius = chipRect.height() / 2

        maskBitmap?.eraseColor(Color.TRANSPARENT)
        drawable.draw(maskCanvas)

        canvas.drawRoundRect(chipRect, radius, radius, paint)
    }

    override fun getOpacity(): Int {
        // resolveOpacity returns the less opaque of the two formats, so the result follows the
        // wrapped drawable.
        return Drawable.resolveOpacity(PixelFormat.OPAQUE, drawable.opacity)
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        chipRect.set(bounds)
        drawable.bounds = bounds
        // A new bitmap is allocated on every bounds change; a zero width or height makes
        // createBitmap throw, so empty bounds are skipped.
        if (!bounds.isEmpty) initShader(bounds)
    }

    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
        scheduleSelf(what, `when`)
    }

    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
    }

    @TargetApi(21)
    override fun setHotspot(x: Float, y: Float) {
        drawable.setHotspot(x, y)
    }

    @TargetApi(21)
    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) {
        drawable.setHotspotBounds(left, top, right, bottom)
    }

    /**
     * The returned value tells the caller whether the wrapped drawable changed with the new state.
     */
    override fun setState(stateSet: IntArray): Boolean = drawable.setState(stateSet)

    override fun isStateful(): Boolean = drawable.isStateful

    override fun unscheduleDrawable(who: Drawable, what: Runnable) {
        unscheduleSelf(what)
    }
}
