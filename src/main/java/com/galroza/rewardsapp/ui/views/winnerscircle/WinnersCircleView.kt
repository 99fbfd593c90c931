/*
 * Builds a horizontal, page-snapping carousel of winners that loops without end. setWinners gives
 * the list to WinnersCircleAdapter, which pads it with copies at both ends, and then jumps to the
 * first real item. When scrolling stops on a copy, the scroll listener jumps to the real item that
 * copy shows. The next and previous buttons smooth-scroll one page at a time.
 */
package com.galroza.rewardsapp.ui.views.winnerscircle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.views.MainTabRecyclerView
import com.galroza.rewardsapp.uimodels.content.WinnersCircleUIModel
import com.galroza.rewardsapp.utils.ScrollDirection

internal class WinnersCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * One scroller is reused for every button press, and each press sets a new target before
     * starting it.
     */
    private val winnersCircleSmoothScroller = LinearSmoothScroller(context)

    init {
        // Inflation must come first, because winnersCircleRecycler is found by id in the inflated
        // layout each time it is read.
        inflate(context, R.layout.view_winners_circle, this)
        setupWinnersCircleRecycler()
    }

    private val winnersCircleRecycler: MainTabRecyclerView
        get() = findViewById(R.id.winnersCircleRecycler)

    fun addWinnersCircleRecyclerInterceptor(view: ViewGroup) {
        winnersCircleRecycler.addInterceptor(view)
    }

    private fun setupWinnersCircleRecycler() {
        winnersCircleRecycler.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = WinnersCircleAdapter()
            // The snap helper settles each fling on a single page, so the idle listener can check
            // the one completely visible position.
            PagerSnapHelper().attachToRecyclerView(this)
            addOnScrollListener(CircularRecyclerScrollListener())
        }
        findViewById<View>(R.id.nextWinnerCircle).setOnClickListener { scrollTo(ScrollDirection.NEXT) }
        findViewById<View>(R.id.previousWinnerCircle).setOnClickListener { scrollTo(ScrollDirection.PREV) }
    }

    private fun scrollTo(direction: ScrollDirection) {
        val layoutManager = winnersCircleRecycler.layoutManager as LinearLayoutManager
        // In the middle of a scroll no item may be completely visible, so the first partly visible
        // item is used instead.
        val current = layoutManager.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != RecyclerView.NO_POSITION } ?: layoutManager.findFirstVisibleItemPosition()
        val target = when (direction) {
            ScrollDirection.PREV -> current - 1
            ScrollDirection.NEXT -> current + 1
        }
        // Targets outside the adapter are ignored, so PREV at position 0 does nothing.
        if (target in 0 until layoutManager.itemCount) {
            winnersCircleSmoothScroller.targetPosition = target
            layoutManager.startSmoothScroll(winnersCircleSmoothScroller)
        }
    }

    fun setWinners(winners: List<WinnersCircleUIModel>?) {
        (winnersCircleRecycler.adapter as WinnersCircleAdapter).apply {
            items = winners
            // The list is replaced as a whole, so every position is bound again.
            notifyDataSetChanged()
        }
        // With wrap copies the first real item sits at position 1.
        if ((winners?.size ?: 0) > 1) {
            winnersCircleRecycler.scrollToPosition(1)
        }
    }

    private inner class CircularRecyclerScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            scrollCircularIfNeed(recyclerView, newState)
        }

        private fun scrollCircularIfNeed(rv: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                val layoutManager = rv.layoutManager as? LinearLayoutManager
                val adapter = rv.adapter as? WinnersCircleAdapter

                if (layoutManager != null && adapter != null) {
                    // For example, with 3 items (5 positions), coming to rest on 0, the copy of
                    // the last item, jumps to 3, the real last item. Coming to rest on 4, the copy
                    // of the first item, jumps to 1. scrollToPosition does not animate, and both
                    // positions show the same entry.
                    when (layoutManager.findFirstCompletelyVisibleItemPosition()) {
                        0 -> rv.scrollToPosition(adapter.itemCount - 2)

                        adapter.itemCount - 1 -> rv.scrollToPosition(1)
                    }
                }
            }
        }
    }
}
