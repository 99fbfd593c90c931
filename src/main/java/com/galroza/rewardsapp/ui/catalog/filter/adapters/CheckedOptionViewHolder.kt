/*
 * Shows one option as a CheckBox row, with checked state, label and a bold or roman font set by
 * bind, and passes each click with its adapter position to a listener the adapter assigns.
 */
package com.galroza.rewardsapp.ui.catalog.filter.adapters

import android.view.View
import android.widget.CheckBox

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R

class CheckedOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val checkBox = itemView as CheckBox

    var clickListener: ((viewHolder: RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    init {
        // adapterPosition is read when the click happens, so the listener gets the row's current
        // position rather than the one it was bound at.
        checkBox.setOnClickListener { clickListener?.invoke(this, adapterPosition) }
    }

    private fun setupFont(selected: Boolean){
        val res = if (selected) R.font.sst_bold else R.font.sst_roman
        checkBox.typeface = ResourcesCompat.getFont(itemView.context, res)
    }

    fun bind(category: Option, selected: Boolean){
        checkBox.isChecked = selected
        checkBox.text = category.name
        setupFont(selected)
    }
}
