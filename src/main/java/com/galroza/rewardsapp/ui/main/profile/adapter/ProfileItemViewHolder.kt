/*
 * Renders one profile menu row and forwards row clicks to the callback supplied by its
 * ProfileItemModel.
 */
package com.galroza.rewardsapp.ui.main.profile.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.main.profile.adapter.model.ProfileItemModel

class ProfileItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val profileItemText: TextView = itemView.findViewById(R.id.itemName)
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    init {
        // Registered once and reads clickListener at click time, so each bind swaps the callback;
        // it receives the adapter position, e.g. 2 for the first model.
        itemView.setOnClickListener { clickListener?.invoke(this, bindingAdapterPosition) }
    }

    fun bind(itemModel: ProfileItemModel) {
        profileItemText.text = itemModel.title
        clickListener = itemModel.itemClickListener
    }
}
