/*
 * Draws a vertical column of single characters and reports which one a touch is over. Characters
 * come from setChars or the XML attributes. onDraw recomputes the tallest glyph and stacks rows of
 * equal height, and touch handling maps a y position to a row through that same height, so touches
 * do nothing until one draw has run. The touched row is drawn in the selected colour and typeface,
 * possibly as a replacement string, and listeners get the plain character. Dragging near an edge
 * scrolls the view by one row.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getFont

/**
 * class for custom abc view
 */
class TextScroller @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyle: Int = 0
) : View(context, attributeSet, defStyle) {

    /**
     * This one paint is shared by measuring and drawing, and both change its typeface, so each row
     * sets its typeface again before it is drawn.
     */
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val textBoundsRect = Rect()

    /**
     * chars that were displayed
     */
    private val chars = mutableListOf<String>()

    /**
     * Map that contains first and second chars replacements
     */
    private val replaceChars = mutableMapOf<String, String>()

    /**
     * Listeners notified with the selected char
     */
    private val listeners = mutableListOf<(String) -> Unit>()

    @ColorInt
    private var textColor = 0
    @ColorInt
    private var selectedTextColor = 0

    private var textVertPadding = 0
    private var selectedTypeface: Typeface? = null
    private var typeface: Typeface? = null

    /**
     * -1 means no row is touched. It is set again on each down or move and cleared on up.
     */
    private var selectedIndex = -1
    private var maxTextHeight = 0f


    init {
        attributeSet?.let { parseAttributes(it) }
    }

    fun addListener(listener: (String) -> Unit) {
        listeners.add(listener)
    }

    fun addReplaceChar(origin: String, replace: String) {
        replaceChars[origin] = replace
    }

    /**
     * Example: tallest glyph 20 and padding 4 give a box of 28, so row i fills 28*i to 28*(i+1).
     * Its baseline sits half the glyph's bounds height below the box centre.
     */
    override fun onDraw(canvas: Canvas) {
        findMaxHeight()
        var textY = getTextBoxHeight()

        repeat(chars.size) { i ->
            val text = getChar(i)

            textPaint.apply {
                color = if (i == selectedIndex) selectedTextColor else textColor
                typeface = if (i == selectedIndex) selectedTypeface else this@TextScroller.typeface
            }

            textPaint.getTextBounds(text, 0, text.length, textBoundsRect)
            val textStartX = paddingStart + (getClientWidth() - textPaint.measureText(text)) / 2

            //center text in element with bounds height
            val yPos = textY - getTextBoxHeight() / 2 + textBoundsRect.height() / 2

            canvas.drawText(text, textStartX, yPos, textPaint)
            textY += getTextBoxHeight()
        }
    }

    override fun performClick(): Boolean {
        super.performClick()

        return true
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Adding scrollY turns the touch position into content coordinates, so rows scrolled out
        // of view still map correctly.
        val eventY = event.y + scrollY

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true claims the gesture, so the move and up events that follow reach
                // this view.
                findActiveTextIndex(eventY); return true

            }
            MotionEvent.ACTION_UP -> {
                selectedIndex = -1
                performClick()
                invalidate()
            }
            MotionEvent.ACTION_MOVE -> {
                findActiveTextIndex(eventY)
                scrollIfNeed()
            }
        }
        return super.onTouchEvent(event)
    }
    
    /**
     * Each character becomes its own one-character string. Null leaves the list empty.
     */
    fun setChars(characters: String?) {
        chars.clear()
        characters?.let {
            repeat(it.length) { index ->
                chars.add(it[index].toString())
            }
        }
        invalidate()
    }

    //-------------- private stuff ------------------

    private fun getClientWidth() = width - paddingStart - paddingEnd

    private fun findActiveTextIndex(eventY: Float) {
        if (maxTextHeight > 0 && // make sure that onDraw was performed at least once
                (eventY / getTextBoxHeight()).toInt().let { it in 0 until chars.size }) {
            selectedIndex = (eventY / getTextBoxHeight()).toInt()
            fireListeners()
            invalidate()
        }
    }

    private fun scrollIfNeed() {
        // Example: selectedIndex 3 with a box of 28 gives 140, the bottom of the next row. If that
        // passes the visible bottom, height + scrollY, the view scrolls down one row.
        // validLetterBefore, 56, is the top of the previous row and is checked against scrollY the
        // same way.
        val validLetterAfter = (selectedIndex + 1) * getTextBoxHeight() + getTextBoxHeight()
        val validLetterBefore = (selectedIndex - 1) * getTextBoxHeight()

        if (selectedIndex < chars.size - 1 && validLetterAfter > height + scrollY) {
            scrollBy(0, getTextBoxHeight().toInt())
        }
        if (selectedIndex > 0 && validLetterBefore < scrollY) {
            scrollBy(0, -getTextBoxHeight().toInt())
        }
    }
    
    private fun findMaxHeight() {
        maxTextHeight = 0f
        chars.forEach {
            // The height is measured in both typefaces, so selecting a row never makes the box
            // taller than the rows already laid out.
            val height = maxOf(measureCharSize(it, typeface), measureCharSize(it, selectedTypeface))
            if (height > maxTextHeight) {
                maxTextHeight = height
            }
        }
    }

    private fun fireListeners() {
        // Listeners get the stored character, never the replacement drawn for the selected row.
        listeners.forEach { it(chars[selectedIndex]) }
    }

    private fun getChar(index: Int) = chars[index].let {
        // A replacement appears only on the selected row. Other rows show the original.
        if (it in replaceChars.keys && index == selectedIndex) replaceChars[it]!! else it
    }

    private fun getTextBoxHeight() = maxTextHeight + textVertPadding * 2

    /**
     * Returns the glyph's bounds height in pixels. It leaves the shared paint set to the given
     * typeface.
     */
    private fun measureCharSize(char: String, typeface: Typeface?): Float {
        textPaint.typeface = typeface
        textPaint.getTextBounds(char, 0, char.length, textBoundsRect)

        return textBoundsRect.height().toFloat()
    }

    //--------attrs parsing-------------

    // attribute indices below are positions in R.styleable.TextScroller
    private fun parseAttributes(attrs: AttributeSet) {
        // The colours, size, padding and typefaces are read before readChars, whose setChars call
        // triggers a redraw.
        val typed = context.obtainStyledAttributes(attrs, R.styleable.TextScroller)

        readTextColor(typed)
        readSelectedTextColor(typed)
        readTextSize(typed)
        readTextVertPadds(typed)

        readTypeface(typed)
        readSelectedTypeface(typed)

        readChars(typed)

        typed.recycle()
    }

    /**
     * An attribute set on the view wins. Otherwise the theme attribute is resolved, and 0 is the
     * result when the theme does not define it.
     */
    private fun parseColor(array: TypedArray, attrSet: Int, themeAttr: Int) = if (array.hasValue(attrSet)) {
        array.getColor(attrSet, 0)
    } else {
        val value = TypedValue()
        if (context.theme.resolveAttribute(themeAttr, value, true)) {
            // A colour resource, such as a colour state list, gives its default colour.
            if (value.resourceId != 0) ContextCompat.getColor(context, value.resourceId) else value.data
        } else {
            0
        }
    }

    private fun readTextColor(array: TypedArray) { textColor = parseColor(array, 3, android.R.attr.textColorSecondary) }

    private fun readSelectedTextColor(array: TypedArray) { selectedTextColor = parseColor(array, 1, android.R.attr.textColorPrimary) }

    /**
     * DEF_TEXT_SIZE, 32, is used as pixels when the size is not set.
     */
    private fun readTextSize(array: TypedArray) { textPaint.textSize = array.getDimension(5, DEF_TEXT_SIZE) }

    private fun readTextVertPadds(array: TypedArray) { textVertPadding = array.getDimensionPixelOffset(6, 0) }

    private fun readChars(array: TypedArray) { setChars(array.getString(0)) }

    /**
     * A resource id of 0 means no font was given. The typeface then stays null, and the paint
     * keeps its default.
     */
    private fun readTypeface(array: TypedArray) = array.getResourceId(4, 0).let {
        if (it != 0) {
            typeface = context.getFont(it)
            textPaint.typeface = typeface
        }
    }

    private fun readSelectedTypeface(array: TypedArray) = array.getResourceId(2, 0).let {
        if (it != 0) {
            selectedTypeface = context.getFont(it)
        }
    }

}
