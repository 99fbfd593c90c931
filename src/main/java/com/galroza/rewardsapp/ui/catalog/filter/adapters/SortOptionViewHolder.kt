/*
 * Shows one sort option as a plain TextView row whose font is bold when selected and roman
 * otherwise. Clicks on the row pass its adapter position to an assignable listener.
 */
package com.galroza.rewardsapp.ui.catalog.filter.adapters

import android.view.View
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R

class SortOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val context = itemView.context
    /**
     * The row's root view must itself be a TextView, or this cast throws ClassCastException when
     * the holder is built.
     */
    private val text = itemView as TextView

    var clickListener: ((viewHolder: RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    init {
        itemView.setOnClickListener { clickListener?.invoke(this, adapterPosition) }
    }

    private fun setupFont(selected: Boolean) {
        text.typeface = if (selected)
            ResourcesCompat.getFont(context, R.font.sst_bold)
        else
            ResourcesCompat.getFont(context, R.font.sst_roman)
    }

    fun bind(option: Option, selected: Boolean){
        setupFont(selected)
        text.text = option.name
    }
}
