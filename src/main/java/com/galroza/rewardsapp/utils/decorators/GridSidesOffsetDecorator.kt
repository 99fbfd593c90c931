package com.galroza.rewardsapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * For a GridLayoutManager: items in the first column get the offset on their left and items in the
 * last column on their right, so the grid keeps a margin at both sides. A full-width item gets
 * both.
 */
class GridSidesOffsetDecorator(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Views not laid out by a GridLayoutManager keep the offsets they were given.
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: return
        outRect.left = if (params.spanIndex == 0) offset else 0
        // With 3 spans, an item at span index 1 with span size 2 ends at 3, so it gets the right
        // offset.
        outRect.right = if (params.spanIndex + params.spanSize == spanCount) offset else 0
    }
}
