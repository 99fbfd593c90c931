/*
 * Defaults every RecyclerView.OnItemTouchListener method so implementers override only what they
 * use.
 */
package com.galroza.rewardsapp.utils.listeners

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * An item touch listener that intercepts nothing by default.
 */
interface SimpleRecyclerItemTouchListener : RecyclerView.OnItemTouchListener {

    /**
     * Returning false leaves each gesture to the list; onTouchEvent gets events only after an
     * override intercepts one.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean = false

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
