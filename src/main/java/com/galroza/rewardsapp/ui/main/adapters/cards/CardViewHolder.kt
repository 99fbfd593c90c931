/*
 * Base view holder that sends item clicks to a settable listener, together with the holder's
 * current bindingAdapterPosition. Subclasses override the empty bind to fill their views from a
 * Card.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

import androidx.recyclerview.widget.RecyclerView

open class CardViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){

    /**
     * The position passed to this listener can be RecyclerView.NO_POSITION (-1) while the holder
     * is not bound, so listeners should check for it.
     */
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    init {
        itemView.setOnClickListener {
            clickListener?.invoke(this, bindingAdapterPosition)
        }
    }

    open fun bind(card: Card){

    }
}
