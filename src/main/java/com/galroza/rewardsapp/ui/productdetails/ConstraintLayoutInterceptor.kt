/*
 * ConstraintLayout that lets a listener decide, on move events only, whether to take a touch
 * gesture away from its children.
 */
package com.galroza.rewardsapp.ui.productdetails

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutInterceptor @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    var interceptTouchEventListener: ((MotionEvent) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With no listener set, or for any non-move action, default interception applies; a true
        // listener return steals the gesture.
        return if (this.interceptTouchEventListener == null || ev.actionMasked != MotionEvent.ACTION_MOVE){
            super.onInterceptTouchEvent(ev)
        } else this.interceptTouchEventListener?.invoke(ev) ?: false
    }

}
