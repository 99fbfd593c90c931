/*
 * Draws URL spans in a chosen typeface and in a color that switches between default and selected
 * states. replaceURLSpan swaps every URLSpan in a TextView's text for this span over the same
 * range. It then installs the movement method that calls select on press and unselect on release.
 */
package com.galroza.rewardsapp.utils.spannable

import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

open class TypefaceLinkSpan(
    url: String,
    private val typeface: Typeface?,
    private val defaultColor: Int,
    private val selectedColor: Int
) : URLSpan(url) {

    /**
     * Read on each draw through updateDrawState; select and unselect only change it, so the view
     * has to be invalidated before the new color shows.
     */
    private var currentColor = defaultColor

    companion object {
        fun replaceURLSpan(textView: TextView, typeface: Typeface?, defaultColor: Int, selectColor: Int) {
            val spanny = SpannableString(textView.text)
            val originals = spanny.getSpans(0, spanny.length, URLSpan::class.java)
            for (span in originals) {
                val start = spanny.getSpanStart(span)
                val end = spanny.getSpanEnd(span)

                spanny.removeSpan(span)
                spanny.setSpan(TypefaceLinkSpan(span.url, typeface, defaultColor, selectColor), start, end, 0)
            }
            textView.setText(spanny)
            textView.movementMethod = TypefaceLinkMovementMethod(TypefaceLinkSpan::class.java)
        }
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface?) {
        paint.color = currentColor
        // A null typeface leaves the paint's typeface unchanged.
        if (typeface != null) {
            paint.typeface = tf
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    fun select() {
        currentColor = selectedColor
    }

    fun unselect() {
        currentColor = defaultColor
    }
}
