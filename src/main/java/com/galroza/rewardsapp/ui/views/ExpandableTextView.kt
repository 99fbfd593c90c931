/*
 * Shows text cut to maxLines, ending in an optional ellipsis and a clickable expand label, and
 * shows the full text when that label is tapped. Each setText stores the original text and buffer
 * type. transformText then trims the text by character count in trimText and by pixel width in
 * trimFinalTextIfNotFit, and appends the suffix with the span. onExpandSpanClick reuses the stored
 * original to bypass trimming, and the onPreDraw hook reapplies the text once a layout exists.
 */
package com.galroza.rewardsapp.ui.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.append
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.getFont
import com.galroza.rewardsapp.extensions.android.onPreDraw
import com.galroza.rewardsapp.utils.spannable.SimpleClickSpan
import com.galroza.rewardsapp.utils.spannable.TypefaceLinkMovementMethod

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var clickSpanFont: Typeface? = null
    private var ellipsize = true
    private var replaceString: String = ""
    private var originText: CharSequence? = null
    private var trimmedText: CharSequence? = null
    private var bufferType: TextView.BufferType? = null

    private var span: ClickableSpan

    /**
     * parseAttrs must run before createExpandSpan because the span takes clickSpanFont. The
     * movement method is what lets taps reach the span.
     */
    init {
        parseAttrs(attrs)
        span = createExpandSpan()
        movementMethod = TypefaceLinkMovementMethod(SimpleClickSpan::class.java)

        // Setting the text again once drawing starts lets transformText measure lines, since it
        // skips trimming while layout is null.
        onPreDraw { text = text }
    }

    private fun createExpandSpan(): SimpleClickSpan {
        val span = SimpleClickSpan(
            typeface = clickSpanFont,
            defaultColor = getColor(R.color.sony_blue),
            selectColor = getColor(R.color.sony_blue_active)
        )
        span.clickListener = {
            onExpandSpanClick()
        }
        return span
    }

    private fun onExpandSpanClick() {
        super.setText(originText, bufferType)
        // Lifts the line limit so the restored full text is not cut again by maxLines.
        maxLines = Integer.MAX_VALUE
    }

    private fun parseAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        readReplaceString(styledAttrs)
        readEllipsize(styledAttrs)
        readClickSpanFont(styledAttrs)
        styledAttrs.recycle()
    }

    private fun readClickSpanFont(styledAttrs: TypedArray) {
        if (styledAttrs.hasValue(0)) {
            clickSpanFont = getFont(
                styledAttrs.getResourceId(0, 0)
            )
        }
    }

    private fun readEllipsize(styledAttrs: TypedArray) {
        ellipsize = styledAttrs.getBoolean(1, true)
    }

    private fun readReplaceString(styledAttrs: TypedArray) {
        replaceString = styledAttrs.getString(2) ?: ""
    }

    private fun transformText(text: CharSequence?): CharSequence? {
        // Text is returned unchanged when there is no layout, when maxLines is 0 or when the text
        // already fits.
        if (text == null
            || layout == null
            || maxLines == 0
            || lineCount <= maxLines
        ) {
            return text
        }

        val trimmedText = trimText(text)
        trimFinalTextIfNotFit(text, trimmedText)

        val result = SpannableStringBuilder(trimmedText)
        if (ellipsize) result.append(DOTS)

        result.append(replaceString, span)

        return result
    }

    private fun trimFinalTextIfNotFit(originText: CharSequence, trimmedText: StringBuilder) {
        // Measures the original text up to the end of the last allowed line in the click-span
        // typeface. It then drops one character at a time from the kept text until the kept text
        // plus suffix is no wider, so "abc…more" becomes "ab…more". The paint's typeface is
        // restored afterwards.
        val originTextEnd = layout.getLineEnd(maxLines - 1) - 1
        val originTextSubSequence = originText.subSequence(0, originTextEnd).toString()
        val typeface = paint.typeface
        var trimmedTextEnd = trimmedText.length
        paint.typeface = clickSpanFont
        if (ellipsize) trimmedText.append(DOTS)
        trimmedText.append(replaceString)
        while (trimmedTextEnd != 0 && paint.measureText(originTextSubSequence) < paint.measureText(
                trimmedText,
                0,
                trimmedText.length
            )
        ) {
            trimmedText.replace(--trimmedTextEnd, trimmedText.length, "")
            if (ellipsize) trimmedText.append(DOTS)
            trimmedText.append(replaceString)
        }

        paint.typeface = typeface

        // Strips the trial suffix so transformText can append it again with the span attached.
        trimmedText.replace(trimmedTextEnd, trimmedText.length, "")
    }

    private fun trimText(text: CharSequence): StringBuilder {
        val endLine = layout.getLineEnd(maxLines - 1) - 1
        val ellipsisLength = if (ellipsize) DOTS.length else 0
        // room left for the ellipsis and the replace string
        val hack = ellipsisLength + replaceString.length


        val result = StringBuilder(text)
        // Cuts the text at the end of the last allowed line, then frees room for the suffix. With
        // a cut at 80, a one-character ellipsis and a four-character label, 75 characters remain.
        // Text shorter than the suffix becomes empty.
        result.replace(endLine, result.length, "")
        if (result.length < hack) {
            result.replace(0, result.length, "")
        } else {
            result.replace(result.length - hack, result.length, "")
        }

        return result
    }

    @SuppressLint("MissingSuperCall")
    override fun setText(text: CharSequence?, type: BufferType?) {
        // originText and bufferType are kept for onExpandSpanClick. trimmedText is null only when
        // text is null.
        originText = text
        trimmedText = transformText(text)
        bufferType = type
        if (trimmedText != null) super.setText(trimmedText, type)
        else super.setText(originText, type)
    }

}
