/*
 * Feeds a SelectionFilter's items into a RecyclerView of CheckedOptionViewHolder rows, and asks
 * the filter at bind time whether each position is selected.
 */
package com.galroza.rewardsapp.ui.catalog.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.catalog.filter.selection.SelectionFilter

class CheckedOptionsAdapter<T: Option>(private val selectionFilter: SelectionFilter<T>): RecyclerView.Adapter<CheckedOptionViewHolder>() {

    var clickListener: ((viewHolder: RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    override fun getItemCount(): Int = selectionFilter.items.size

    override fun onBindViewHolder(holder: CheckedOptionViewHolder, position: Int) {
        holder.bind(selectionFilter.items[position], selectionFilter.selected(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckedOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_categories, parent, false)
        // The listener is copied into each holder as it is created, so it must be set before rows
        // are created; holders made earlier keep the old value.
        return CheckedOptionViewHolder(view).also { viewHolder -> viewHolder.clickListener = clickListener }
    }
}
