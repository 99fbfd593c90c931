/*
 * Routes presses and releases on text to the span of a chosen class under the finger, so that
 * subclasses can react. onTouchEvent maps the touch point through getSpan, calls onActionDown or
 * onActionUp, then redraws. Other events, or touches off such spans, go to LinkMovementMethod.
 */
package com.galroza.rewardsapp.utils.spannable

import android.text.Layout
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.view.MotionEvent
import android.widget.TextView

abstract class ClickableMovementMethod<in T> constructor(private val spanClass: Class<T>) : LinkMovementMethod()
        where T : CharacterStyle {

    abstract fun onActionDown(span: T, view: TextView)

    abstract fun onActionUp(span: T, view: TextView)

    private fun getSpan(view: TextView, buffer: Spannable, event: MotionEvent): T? {
        val x = event.x.toInt()
        val y = event.y.toInt()

        // Touch coordinates are relative to the view; subtracting padding and adding scroll gives
        // coordinates inside the text layout.
        val xPos = x - view.getTotalPaddingLeft() + view.getScrollX()
        val yPos = y - view.getTotalPaddingTop() + view.getScrollY()

        val layout: Layout = view.getLayout()
        val line = layout.getLineForVertical(yPos)
        val offset = layout.getOffsetForHorizontal(line, xPos.toFloat())

        // A zero-width range returns the spans covering that offset; when several overlap, only
        // the first is used.
        val spans = buffer.getSpans(offset, offset, spanClass)
        if (spans.isNotEmpty()) {
            return spans[0]
        }

        return null
    }

    override fun onTouchEvent(textView: TextView, spannable: Spannable, event: MotionEvent): Boolean {
        val action = event.action

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {

            val span = getSpan(textView, spannable, event)
            span?.let {
                if (action == MotionEvent.ACTION_UP) {
                    onActionUp(span, textView)
                } else if (action == MotionEvent.ACTION_DOWN) {
                    onActionDown(span, textView)
                }

                // Redraw so that a changed draw state, such as a span's color, shows.
                textView.invalidate()
                return true
            }
        }
        return super.onTouchEvent(textView, spannable, event)
    }
}
