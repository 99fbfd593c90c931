/*
 * Makes a range seek bar whose two thumbs share one drawable and a square size, with thumb size
 * and bar height read from dimension resources instead of from the view's XML attributes.
 */
package com.galroza.rewardsapp.ui.views.rangeseekbar

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.galroza.rewardsapp.R

class FilterSeekbar : CrystalRangeSeekbar {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Width and height both return thumbSize, so each thumb is square.
     */
    override fun getThumbWidth(): Float = thumbSize

    override fun getThumbHeight(): Float = thumbSize

    /**
     * getDimension keeps a fractional pixel value, while thumbSize is rounded to whole pixels by
     * getDimensionPixelSize.
     */
    override fun getBarHeight(): Float = resources.getDimension(R.dimen.range_seek_bar_height)

    /**
     * The typed array is ignored, and each call loads a new instance of the shared thumb drawable
     * with the current theme.
     */
    override fun getLeftDrawable(typedArray: TypedArray?): Drawable =
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.seek_bar_thumb,
            context.theme
        )!!

    /**
     * Same resource as the left thumb, so the two thumbs look identical.
     */
    override fun getRightDrawable(typedArray: TypedArray?): Drawable =
        ResourcesCompat.getDrawable(
            resources,
            R.drawable.seek_bar_thumb,
            context.theme
        )!!

    /**
     * Re-read from resources on every access, so no size is cached between calls.
     */
    private val thumbSize: Float
        get() = resources.getDimensionPixelSize(R.dimen.range_seek_bar_thumb_size).toFloat()

}
