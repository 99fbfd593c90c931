package com.galroza.rewardsapp.utils.decorators

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * For a horizontal list: every item gets the offset before it, and the last one also after it, so
 * the gaps at the edges equal the gaps between items.
 */
class HorizontalOffsetDecorator(private val offset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = offset
        // With 3 items only position 2 gets the trailing offset, so edge gaps equal the gaps
        // between items.
        outRect.right = if (position == state.itemCount - 1) offset else 0
    }
}
