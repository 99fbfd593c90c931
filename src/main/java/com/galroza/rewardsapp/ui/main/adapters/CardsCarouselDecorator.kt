package com.galroza.rewardsapp.ui.main.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the cards of a horizontal carousel: the space sits between cards and at both ends.
 */
class CardsCarouselDecorator(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Inner edges get half the space each, so two neighbours add up to one full gap: a space
        // of 16 gives 8 + 8 between cards and 16 at each end. An odd space loses 1 to integer
        // division.
        outRect.left = if (position == 0) space else space / 2
        outRect.right = if (position == state.itemCount - 1) space else space / 2
    }
}
