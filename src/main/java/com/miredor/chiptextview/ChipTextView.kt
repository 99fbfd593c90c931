/*
 * Draws a single line of text inside a pill-shaped chip, in layers: fill colour, optional wrapped
 * background drawable, stroke, then centred text. The constructor reads styled attributes through
 * the same property setters used at runtime, and setters that change size call requestLayout while
 * colour-only setters call invalidate. onMeasure sizes the view from the text plus view padding
 * and chip padding. onDraw recomputes the chip rectangle from the current size and padding each
 * pass, then draws the layers in order. Drawable state and hotspot changes are forwarded to the
 * background drawable so pressed or ripple states show.
 */
package com.miredor.chiptextview

import android.annotation.TargetApi
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import kotlin.math.roundToInt

open class ChipTextView : View {

    /**
     * Shared by the fill and the stroke; each draw method sets colour and style before use, so the
     * order in onDraw matters.
     */
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Scratch rect for glyph bounds, refilled in both onMeasure and drawText.
     */
    private val textMeasuringRect = Rect()
    /**
     * The padded content area in floats, rebuilt at the start of every onDraw because drawStroke
     * shrinks it in place.
     */
    private val chipBackgroundRect = RectF()
    /**
     * Integer copy of the chip rect, used as the background drawable's bounds.
     */
    private val chipBackgroundDrawableRect = Rect()
    private var cornerRadius: Float = 0f
    var chipBackgroundColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Assigned only through setChipBackgroundDrawable, which wraps the given drawable so it is
     * clipped to the chip shape.
     */
    var chipBackgroundDrawable: RoundedCornersDrawable? = null
        private set
    var chipPaddingBottom: Int = 0
        set(value) {
            field = value
            requestLayout()
        }
    var chipPaddingEnd: Int = 0
        set(value) {
            field = value
            requestLayout()
        }
    var chipPaddingStart: Int = 0
        set(value) {
            field = value
            requestLayout()
        }
    var chipPaddingTop: Int = 0
        set(value) {
            field = value
            requestLayout()
        }
    var strokeColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var text: String? = null
        set(value) {
            field = value
            requestLayout()
        }

    var font: Typeface?
        get() = textPaint.typeface
        set(value) {
            textPaint.typeface = value
            requestLayout()
        }

    var paintFlags: Int
        get() = textPaint.flags
        set(value) {
            textPaint.flags = value
            requestLayout()
        }

    var strokeWidth: Float
        get() = paint.strokeWidth
        set(value) {
            paint.strokeWidth = value
            invalidate()
        }

    var textColor: Int
        get() = textPaint.color
        set(value) {
            textPaint.color = value
            invalidate()
        }

    var textSize: Float
        get() = textPaint.textSize
        set(value) {
            textPaint.textSize = value
            requestLayout()
        }

    /**
     * readAttributes goes through property setters, so invalidate and requestLayout already run
     * during construction.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        readAttributes(context, attrs, defStyleAttr)
        setOutlineProvider()
    }

    /**
     * If the theme sets no chipTextViewStyle, readAttributes falls back to
     * ChipTextViewDefaultStyle.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.chipTextViewStyle)

    constructor(context: Context) : this(context, null)

    /**
     * Example: a 100x40 view with 4px padding on every side gives the rect (4, 4, 96, 36), height
     * 32, corner radius 16.
     */
    private fun calcChipBackgroundRect() {
        with(chipBackgroundRect) {
            left = paddingLeft.toFloat()
            top = paddingTop.toFloat()
            // Inside this with block the properties width and height are the view's size, while
            // the call height() below is the RectF's.
            right = (width - paddingRight).toFloat()
            bottom = (height - paddingBottom).toFloat()

            round(chipBackgroundDrawableRect)
            cornerRadius = height() / 2
        }
    }

    private fun drawChipBackgroundColor(canvas: Canvas) {
        paint.let {
            it.color = chipBackgroundColor
            it.style = Paint.Style.FILL

            canvas.drawRoundRect(chipBackgroundRect, cornerRadius, cornerRadius, it)
        }
    }

    private fun drawChipBackgroundDrawable(canvas: Canvas) {
        chipBackgroundDrawable?.let {
            it.bounds = chipBackgroundDrawableRect
            it.draw(canvas)
        }
    }

    /**
     * Insets by half the stroke width so the stroke, which is centred on the path, stays inside
     * the chip; a 4px stroke insets by 2px per side.
     */
    private fun drawStroke(canvas: Canvas) {
        val strokeWidth2 = paint.strokeWidth / 2
        paint.let {
            it.color = strokeColor
            it.style = Paint.Style.STROKE

            chipBackgroundRect.inset(strokeWidth2, strokeWidth2)

            canvas.drawRoundRect(chipBackgroundRect, cornerRadius, cornerRadius, it)
        }
    }

    /**
     * Centres horizontally with the advance width from measureText and vertically with the glyph
     * bounds, which are tighter than the font's line height.
     */
    private fun drawText(canvas: Canvas) {
        val text = this.text ?: return
        textPaint.getTextBounds(text, 0, text.length, textMeasuringRect)
        val textWidth = textPaint.measureText(text)
        val textHeight = textMeasuringRect.height()

        // Space left after view padding and chip padding; the text is centred within it and may
        // overflow if negative.
        val minWidth = width - paddingLeft - paddingRight - chipPaddingStart - chipPaddingEnd
        val minHeight = height - paddingTop - paddingBottom - chipPaddingTop - chipPaddingBottom
        // Bounds top is negative (above the baseline), so subtracting it moves the baseline down
        // until the glyph top sits at the box top; with bounds top -20, bottom 5 and an inner
        // height of 30, the baseline is 20 + 2.5 below the inner top.
        canvas.drawText(
            text,
            paddingLeft + chipPaddingStart + (minWidth - textWidth) / 2f,
            paddingTop + chipPaddingTop - textMeasuringRect.top + (minHeight - textHeight) / 2f,
            textPaint
        )
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        context.obtainStyledAttributes(
            attrs, R.styleable.ChipTextView, defStyleAttr, R.style.ChipTextViewDefaultStyle)
            .apply {
                // Missing attributes default to 0, giving a transparent fill, transparent stroke
                // and zero stroke width.
                chipBackgroundColor = getColor(R.styleable.ChipTextView_ctv_chipColor, 0)
                strokeColor = getColor(R.styleable.ChipTextView_ctv_chipStrokeColor, 0)
                strokeWidth = getDimension(R.styleable.ChipTextView_ctv_chipStrokeWidth, 0f)
                setChipBackgroundDrawable(getDrawable(R.styleable.ChipTextView_ctv_chipBackgroundDrawable))
                readTextAttributes(this)
                readFont(this)
                readChipPadding(this)
                // Every read must finish before recycle, which releases the array.
                recycle()
            }
    }

    /**
     * Each side falls back from its own attribute to horizontal or vertical, then to chipPadding,
     * then to 0; for example chipPadding 8 and chipPaddingHorizontal 12 give start 12, end 12, top
     * 8 and bottom 8.
     */
    private fun readChipPadding(array: TypedArray) {
        val padding = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPadding, 0)
        val horizontalPadding = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPaddingHorizontal, padding)
        val verticalPadding = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPaddingVertical, padding)

        chipPaddingStart = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPaddingStart, horizontalPadding)
        chipPaddingEnd = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPaddingEnd, horizontalPadding)
        chipPaddingTop = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPaddingTop, verticalPadding)
        chipPaddingBottom = array.getDimensionPixelSize(R.styleable.ChipTextView_ctv_chipPaddingBottom, verticalPadding)
    }

    private fun readFont(array: TypedArray) {
        // TypedArray.getFont exists only from API 26; on older devices the typeface stays the
        // paint's default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            font = array.getFont(R.styleable.ChipTextView_ctv_font)
        }
    }

    private fun readTextAttributes(array: TypedArray) {
        text = array.getString(R.styleable.ChipTextView_ctv_text)
        // Written to the paint directly instead of through the textSize and textColor setters, so
        // no extra requestLayout or invalidate is triggered here.
        textPaint.textSize = array.getDimension(R.styleable.ChipTextView_ctv_textSize, 0f)
        textPaint.color = array.getColor(R.styleable.ChipTextView_ctv_textColor, 0)
    }

    private fun setOutlineProvider() {
        outlineProvider = ChipOutlineProvider()
    }

    @TargetApi(21)
    override fun drawableHotspotChanged(x: Float, y: Float) {
        super.drawableHotspotChanged(x, y)
        chipBackgroundDrawable?.setHotspot(x, y)
    }

    /**
     * Pushes the view's pressed, focused and similar states into the background drawable so
     * state-list backgrounds update.
     */
    override fun drawableStateChanged() {
        super.drawableStateChanged()
        chipBackgroundDrawable?.let {
            it.state = drawableState
        }
    }

    /**
     * Later calls paint over earlier ones, and the rect must be recomputed first because
     * drawStroke insets it.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        calcChipBackgroundRect()
        drawChipBackgroundColor(canvas)
        drawChipBackgroundDrawable(canvas)
        drawStroke(canvas)
        drawText(canvas)
    }

    /**
     * Desired size is the text's advance width by its glyph-bounds height plus both paddings; with
     * no text it is 0x0. resolveSize then applies any exact or at-most limit from the parent.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        this.text?.let { text ->
            textPaint.getTextBounds(text, 0, text.length, textMeasuringRect)
            width += textPaint.measureText(text).roundToInt()
            height += textMeasuringRect.height()

            // if chip contains only 1 character then
            // width should have same value as height
            if (text.length == 1) {
                width = Math.max(height, width)
                height = width
            }

            width += paddingLeft + paddingRight + chipPaddingStart + chipPaddingEnd
            height += paddingTop + paddingBottom + chipPaddingTop + chipPaddingBottom
        }

        setMeasuredDimension(View.resolveSize(width, widthMeasureSpec), View.resolveSize(height, heightMeasureSpec))
    }

    fun setChipHorizontalPadding(padding: Int) {
        chipPaddingStart = padding
        chipPaddingEnd = padding
    }

    fun setChipPadding(padding: Int) {
        chipPaddingStart = padding
        chipPaddingEnd = padding
        chipPaddingTop = padding
        chipPaddingBottom = padding
    }

    /**
     * drawText always places chipPaddingStart on the left edge and chipPaddingEnd on the right, so
     * left and right map to them directly.
     */
    fun setChipPadding(left: Int, top: Int, right: Int, bottom: Int) {
        chipPaddingStart = left
        chipPaddingTop = top
        chipPaddingEnd = right
        chipPaddingBottom = bottom
    }

    fun setChipVerticalPadding(padding: Int) {
        chipPaddingTop = padding
        chipPaddingBottom = padding
    }

    /**
     * The paintFlags setter already calls requestLayout; invalidate also requests a redraw.
     */
    fun hideStrikeThroughText() {
        paintFlags = paintFlags.and(Paint.STRIKE_THRU_TEXT_FLAG.inv())
        invalidate()
    }

    fun hideTextUnderline() {
        paintFlags = paintFlags.and(Paint.UNDERLINE_TEXT_FLAG.inv())
        invalidate()
    }

    fun strikeThroughText() {
        paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
        invalidate()
    }

    fun underlineText() {
        paintFlags = paintFlags.or(Paint.UNDERLINE_TEXT_FLAG)
        invalidate()
    }

    /**
     * Must return true for the background drawable, otherwise View ignores its invalidate and
     * schedule requests and animated or state changes never redraw.
     */
    override fun verifyDrawable(who: Drawable?): Boolean {
        return who != null && (super.verifyDrawable(who) || who === chipBackgroundDrawable)
    }

    /**
     * A non-null drawable is wrapped, registers this view as its callback, and takes the current
     * drawable state at once instead of waiting for the next state change.
     */
    fun setChipBackgroundDrawable(drawable: Drawable?) {
        if (drawable == null) {
            chipBackgroundDrawable?.callback = null
            chipBackgroundDrawable = null
        } else {
            chipBackgroundDrawable = RoundedCornersDrawable(drawable)
            chipBackgroundDrawable?.let {
                it.callback = this
                it.state = drawableState
            }
        }
        invalidate()
    }
}
