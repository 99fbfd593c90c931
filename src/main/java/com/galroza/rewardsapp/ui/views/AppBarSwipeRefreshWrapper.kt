/*
 * A SwipeRefreshLayout that, once an AppBarLayout is attached, lets the refresh gesture start only
 * while the app bar's vertical offset is 0. Without an attached app bar it behaves like the base
 * class.
 */
package com.galroza.rewardsapp.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.material.appbar.AppBarLayout

class AppBarSwipeRefreshWrapper(
    context: Context,
    attrs: AttributeSet?,
) : SwipeRefreshLayout(context, attrs) {
    /**
     * Starts false, so after attachAppBarLayout, interception stays blocked until the first offset
     * callback reports 0.
     */
    private var interceptTouch = false
    private var isAppBarAttached = false

    fun attachAppBarLayout(appBar: AppBarLayout) {
        isAppBarAttached = true
        appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            interceptTouch = verticalOffset == 0
        })
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (isAppBarAttached) {
            // super is evaluated first, so the base class still sees every event even when its
            // result is discarded.
            super.onInterceptTouchEvent(ev) && interceptTouch
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }
}
