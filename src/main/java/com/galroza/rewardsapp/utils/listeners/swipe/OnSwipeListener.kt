/*
 * Turns touches on a view into one callback when a vertical fling matches the configured
 * direction. onTouch feeds each event to a GestureDetector, which calls back into this same
 * object's onDown and onFling. onDown must return true, or the detector stops tracking the gesture
 * and never reports the fling.
 */
package com.galroza.rewardsapp.utils.listeners.swipe

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.galroza.rewardsapp.extensions.common.getAbs

class OnSwipeListener(
    context: Context,
    private val direction: Direction,
    private val callback: () -> Unit
) : GestureDetector.SimpleOnGestureListener(),
    View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, this)
    private val viewConfig = ViewConfiguration.get(context)

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val touchSlop = viewConfig.scaledTouchSlop
        val minimumFlingVelocity = viewConfig.scaledMinimumFlingVelocity
        // Without the starting event there is no distance to measure
        val start = e1 ?: e2
        val diffY = e2.y - start.y
        val diffX = e2.x - start.x

        // A vertical fling must move farther vertically than horizontally and beyond the slop; for
        // dx 10, dy -80 and a slop of 16 this holds, and a fast enough release counts as an upward
        // fling.
        if (diffX.getAbs() < diffY.getAbs() &&
            diffY.getAbs() > touchSlop &&
            velocityY.getAbs() > minimumFlingVelocity) {
            // RIGHT and LEFT never match here, since only vertical flings are checked.
            val callbackInvoked = diffY > 0f && direction == Direction.DOWN ||
                    diffY < 0f && direction == Direction.UP

            if (callbackInvoked) {
                callback.invoke()
            }

            return callbackInvoked
        }

        return false
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    override fun onDown(e: MotionEvent): Boolean {
        return true
    }
}
