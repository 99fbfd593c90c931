/*
 * Holds one time row: bind writes the time string into the text view, and a tap on the text passes
 * this holder and its current adapter position to the optional callback.
 */
package com.galroza.rewardsapp.ui.eventdetail.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R

class EventTimeViewHolder(itemView: View,
                          itemOnClickListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val eventTime = itemView.findViewById<TextView>(R.id.eventTimeText)

    init {
        eventTime.setOnClickListener {
        itemOnClickListener?.invoke(this@EventTimeViewHolder, adapterPosition)
       }
    }

    fun bind(eventTime: String) {
       this.eventTime.text = eventTime
    }

}
