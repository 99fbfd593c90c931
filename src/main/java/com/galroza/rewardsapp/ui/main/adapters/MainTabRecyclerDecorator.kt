package com.galroza.rewardsapp.ui.main.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves room under the last section of a main tab, so it can scroll clear of what overlays the
 * bottom of the screen.
 */
class MainTabRecyclerDecorator(private val bottomOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Only the last item gets the offset; every other item is set to 0 explicitly.
        outRect.bottom = if (position == state.itemCount - 1) bottomOffset else 0
    }
}
