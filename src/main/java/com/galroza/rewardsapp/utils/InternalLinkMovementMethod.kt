/*
 * Offers a tapped URL span to a listener before the default link handling. On finger lift, the
 * touch point becomes a character offset. Any URL span at that offset goes to the listener, and a
 * false return falls back to LinkMovementMethod.
 */
package com.galroza.rewardsapp.utils

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

class InternalLinkMovementMethod(private val mOnLinkClickedListener: OnLinkClickedListener) :
    LinkMovementMethod() {
    interface OnLinkClickedListener {
        /**
         * Return true to consume the tap, or false to let the default handling open it.
         */
        fun onLinkClicked(url: String?): Boolean
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                var x = event.x.toInt()
                var y = event.y.toInt()
                // Taking off the padding and adding the scroll turns view coordinates into layout
                // coordinates, so the line and offset lookups hit the right text.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x.toFloat())
                // Where spans overlap at the offset, only the first span's URL is used.
                val links = buffer.getSpans(off, off, URLSpan::class.java)
                if (links.size != 0) {
                    val url = links[0].url
                    return if (!mOnLinkClickedListener.onLinkClicked(url)) {
                        super.onTouchEvent(widget, buffer, event)
                    } else true
                }
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }

}
