/*
 * A link span with an empty URL whose click runs the assignable clickListener and does nothing
 * while that is null.
 */
package com.galroza.rewardsapp.utils.spannable

import android.graphics.Typeface
import android.view.View

class SimpleClickSpan(typeface: Typeface?, defaultColor: Int, selectColor: Int)
    : TypefaceLinkSpan("", typeface, defaultColor, selectColor) {

    var clickListener: ((View) -> Unit)? = null

    override fun onClick(widget: View) {
        clickListener?.invoke(widget)
    }
}
