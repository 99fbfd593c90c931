/*
 * Works like CardsAdapter but inflates layout_event_base_new for every row. Holder creation goes
 * through the injected factory and view filling through each holder's bind. setItemsAndNotify
 * swaps the nullable list and redraws every row.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.content.CardUIModel

class CardsAdapterRedesign(private val factory: CardsViewHolderFactory): RecyclerView.Adapter<CardViewHolder>(),
    CardAdapters {

    var items: List<Card>? = null

    /**
     * Replaces the whole list and rebinds every visible row; old and new lists are not compared.
     */
    fun setItemsAndNotify(items: List<Card>?){
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Copied into each holder only when the holder is created, so set it before the list is first
     * shown; later changes don't reach existing holders.
     */
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        // A null list shows zero rows.
        return items?.size ?: 0
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        items?.get(position)?.let { item ->
            holder.bind(item)

            if(item is CardUIModel){
                item.youtubeId?.trim()?.toString()
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_event_base_new, parent, false)

        return factory.create(view).also {
            it.clickListener = clickListener

        }
    }

}
