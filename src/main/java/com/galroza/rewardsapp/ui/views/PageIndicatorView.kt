/*
 * Draws one bar per ViewPager page in a row and fills the selected page's bar with a separate
 * color. setupWithViewPager must be called to take the page count and the current page. After
 * that, a page-selection listener updates the selection and redraws. Bar height and gap are
 * fractions of the content area, read from attributes with defaults.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.addOnPageSelectedListener

class PageIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    @ColorInt
    private var indicatorColor = 0

    @ColorInt
    private var selectedIndicatorColor = 0

    private var pagesNum = 0
    private var selectedPage = 0
    private var rectPadding = DEFAULT_RECT_PADDINGS
    private var rectHeight = DEFAULT_RECT_HEIGHT

    init {
        attrs?.let { parseAttributes(it) }
    }

    private fun drawRects(canvas: Canvas) {
        val contentWidth = width - paddingStart - paddingEnd
        val contentHeight = height - paddingTop - paddingBottom
        val rectPaddingsWidth = contentWidth * rectPadding
        // Example: a content width of 300 px, rectPadding 0.03 and 4 pages give gaps of 9 px and
        // bars of (300 - 27) / 4 = 68.25 px.
        val rectWidth = (contentWidth - (pagesNum - 1) * rectPaddingsWidth) / pagesNum
        val rectHeightPixels = contentHeight * rectHeight
        var rectLeft = paddingLeft.toFloat()
        // Centers the bars vertically; with content 100 px high and rectHeight 0.05, each bar is 5
        // px tall and starts 47.5 px below the top padding.
        val rectTop = paddingTop + (contentHeight - rectHeightPixels) / 2

        for (index in 0 until pagesNum) {
            paint.color = if (index == selectedPage) selectedIndicatorColor else indicatorColor
            canvas.drawRect(rectLeft, rectTop, rectLeft + rectWidth, rectTop + rectHeightPixels, paint)
            rectLeft += rectWidth + rectPaddingsWidth
        }
    }

    private fun parseAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(
                attrs,
                R.styleable.PageIndicatorView,
                0,
                R.style.SR_PageIndicatorViewStyle
        ).apply {
            rectHeight = getFloat(0, DEFAULT_RECT_HEIGHT)
            rectPadding = getFloat(1, DEFAULT_RECT_PADDINGS)
            selectedIndicatorColor = getColor(3, 0)
            indicatorColor = getColor(2, 0)
        }.also {
            it.recycle()
        }
    }

    private fun setPageChangeListener(viewPager: ViewPager) {
        viewPager.addOnPageSelectedListener {
            selectedPage = it
            invalidate()
        }
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // With no adapter the count is 0 and onDraw draws nothing; the count is read only here, so
        // later adapter changes are not reflected.
        pagesNum = viewPager.adapter?.count ?: 0
        selectedPage = viewPager.currentItem
        setPageChangeListener(viewPager)
    }

    override fun onDraw(canvas: Canvas) {
        if (pagesNum > 0) {
            drawRects(canvas)
        }
    }

    companion object {
        private const val DEFAULT_RECT_HEIGHT = 0.05f
        private const val DEFAULT_RECT_PADDINGS = 0.03f
    }
}
