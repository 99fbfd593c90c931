package com.galroza.rewardsapp.ui.views.winnerscircle

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.content.WinnersCircleUIModel
import com.galroza.rewardsapp.utils.ScrollDirection

internal class WinnersCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val winnersCircleSmoothScroller = LinearSmoothScroller(context)

    init {
        inflate(context, R.layout.view_winners_circle, this)
        setupWinnersCircleRecycler()
    }

    fun addWinnersCircleRecyclerInterceptor(view: ViewGroup) {
    }

    private fun setupWinnersCircleRecycler() {
    }

    private fun scrollTo(direction: ScrollDirection) {
    }

    fun setWinners(winners: List<WinnersCircleUIModel>?) {
    }

    private inner class CircularRecyclerScrollListener : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        }

        /**
         * Runs only once scrolling settles, so the jump does not fight an ongoing fling.
         */
        private fun scrollCircularIfNeed(rv: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                val layoutManager = rv.layoutManager as? LinearLayoutManager
                val adapter = rv.adapter as? WinnersCircleAdapter

                if (layoutManager != null && adapter != null) {
                    // Completely visible positions only; a partly shown wrap row does not trigger
                    // a jump.
                    when (layoutManager.findFirstCompletelyVisibleItemPosition()) {
                        // Landing on the leading copy of the last item jumps to its real row,
                        // itemCount - 2; with 5 rows that is position 3.
                        0 -> rv.scrollToPosition(adapter.itemCount - 2)

                        // Landing on the trailing copy of the first item jumps to its real row at
                        // position 1.
                        adapter.itemCount - 1 -> rv.scrollToPosition(1)
                    }
                }
            }
        }
    }
}
