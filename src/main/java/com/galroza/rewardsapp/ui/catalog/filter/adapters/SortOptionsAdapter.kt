/*
 * Shows a SelectionFilter as RecyclerView rows: the row count, each row's item and its checked
 * state are read from the filter at bind time, so a selection change shows only after the adapter
 * is notified.
 */
package com.galroza.rewardsapp.ui.catalog.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.filter.selection.SelectionFilter

class SortOptionsAdapter<T : Option>(private val selectionFilter: SelectionFilter<T>) :
    RecyclerView.Adapter<SortOptionViewHolder>() {

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int = selectionFilter.items.size

    override fun onBindViewHolder(viewHolder: SortOptionViewHolder, position: Int) {
        viewHolder.bind(selectionFilter.items[position], selectionFilter.selected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortOptionViewHolder {
        return SortOptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.view_holder_sort_filter, parent, false)
        ).apply {
            // The listener is copied into each holder when it is created, so assigning
            // clickListener after holders exist does not reach them.
            this.clickListener = this@SortOptionsAdapter.clickListener
        }
    }
}
