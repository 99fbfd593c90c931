package com.galroza.rewardsapp.utils.spannable

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * Draws the spanned text in the given typeface; a null typeface leaves the text unchanged.
 */
class SimpleTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

    override fun updateDrawState(paint: TextPaint) {
        typeface?.let { paint.typeface = it }
    }

    override fun updateMeasureState(paint: TextPaint) {
        // Measuring with the same typeface keeps the laid-out width matching the drawn text.
        typeface?.let { paint.typeface = it }
    }
}
