/*
 * Highlights a link span while it is pressed, and on release restores its default color and fires
 * its click.
 */
package com.galroza.rewardsapp.utils.spannable

import android.widget.TextView

class TypefaceLinkMovementMethod<in T> constructor(spanClass: Class<T>) : ClickableMovementMethod<T>(spanClass)
        where T : TypefaceLinkSpan {

    override fun onActionDown(span: T, view: TextView) {
        span.select()
    }

    override fun onActionUp(span: T, view: TextView) {
        span.unselect()
        span.onClick(view)
    }
}
