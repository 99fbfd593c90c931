/*
 * Scroll helpers for RecyclerView that wrap lambdas in scroll listeners, including one that
 * reports when the last laid-out child nears the end of the adapter.
 */
package com.galroza.rewardsapp.extensions.android

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnScrollListener(listener: (recyclerView: RecyclerView, dx: Int, dy: Int) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            listener(recyclerView, dx, dy)
        }
    })
}

/**
 * Runs on every scroll callback, so the listener fires repeatedly while the condition holds, not
 * once.
 */
fun RecyclerView.onScrolledToThreshold(threshold: Int, listener: (recyclerView: RecyclerView) -> Unit) {
    addOnScrollListener { recyclerView, _, _ ->
        val lastVisibleItem = recyclerView.getChildAdapterPosition(
            recyclerView.getChildAt(recyclerView.childCount - 1)
        )
        val totalItems = recyclerView.adapter?.itemCount ?: 0
        // With 20 items, last visible position 16 and threshold 5, 20 - 16 = 4 < 5, so the
        // listener runs.
        if (totalItems - lastVisibleItem < threshold) {
            listener.invoke(recyclerView)
        }
    }
}

typealias OnScrollStateChange = (recyclerView: RecyclerView, newState: Int) -> Unit

fun RecyclerView.addScrollStateChangeListener(listener: OnScrollStateChange) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            listener.invoke(recyclerView, newState)
        }
    })
}
