/*
 * Lets the owner decide, through interceptTouchEventListener, whether move events are taken from
 * the children. Every other action, and every event when no listener is set, follows the normal
 * LinearLayout interception.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class LinearLayoutInterceptor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    var interceptTouchEventListener: ((MotionEvent) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (this.interceptTouchEventListener == null || ev.actionMasked != MotionEvent.ACTION_MOVE){
            super.onInterceptTouchEvent(ev)
        } else this.interceptTouchEventListener?.invoke(ev) ?: false
    }

}
