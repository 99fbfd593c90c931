/*
 * Feeds a list of SeatData into a RecyclerView, inflating one seat row per item. Every holder gets
 * the same click callback, so a tap reports the holder and its position back to whoever set
 * itemClickListener.
 */
package com.galroza.rewardsapp.ui.eventdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

class EventSeatAdapter(
    var items: List<SeatData> = listOf()
) : RecyclerView.Adapter<EventSeatsViewHolder>() {

    var itemClickListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: EventSeatsViewHolder, position: Int) {
        holder.bind(eventSeat = items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSeatsViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_event_seat, parent, false)
        // The listener is captured when the holder is created, so it must be set before the first
        // rows are made; changing it later doesn't reach holders that already exist.
        return EventSeatsViewHolder(itemView, itemClickListener)
    }

}
