/*
 * Shows one seat option as a section and row label, a formatted points price and a fixed suffix,
 * styled as selected or not. The views are looked up once at construction and the whole layout is
 * made clickable in init. Each time the holder is reused, bind restyles and refills them.
 */
package com.galroza.rewardsapp.ui.eventdetail.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getContext
import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

import java.text.DecimalFormat
import java.text.Format

class EventSeatsViewHolder(itemView: View,
                           itemOnClickListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val eventSeatCat = itemView.findViewById<TextView>(R.id.eventSeatCat)
    private val eventSeatPoints = itemView.findViewById<TextView>(R.id.eventSeatPoints)
    private val pointEach = itemView.findViewById<TextView>(R.id.pointEach)
    private val eventSeatLayout = itemView.findViewById<RelativeLayout>(R.id.eventSeatLayout)

    init {
        // Reads adapterPosition at click time rather than the position from bind, so taps still
        // map to the right item after the list shifts.
        eventSeatLayout.setOnClickListener {
            itemOnClickListener?.invoke(this@EventSeatsViewHolder, adapterPosition)
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    fun bind(eventSeat: SeatData) {
        // isSelected is compared as text, so only the exact string "true" picks the selected
        // style; anything else, null included, gets the plain style. Both branches set the
        // background and all three colours, so a recycled holder never keeps the previous seat's
        // look.
        if (eventSeat.isSelected == "true") {
            eventSeatLayout.background = getContext().resources.getDrawable(R.drawable.event_time_back)
            eventSeatCat.setTextColor(getContext().resources.getColor(R.color.white))
            eventSeatPoints.setTextColor(getContext().resources.getColor(R.color.white))
            pointEach.setTextColor(getContext().resources.getColor(R.color.white))
        } else {
            eventSeatLayout.background = getContext().resources.getDrawable(R.drawable.event_seat_back)
            eventSeatCat.setTextColor(getContext().resources.getColor(R.color.black))
            eventSeatPoints.setTextColor(getContext().resources.getColor(R.color.black))
            pointEach.setTextColor(getContext().resources.getColor(R.color.black))
        }
        eventSeatCat.text = "Section ${eventSeat.section}, Row ${eventSeat.row}"
        // Groups thousands and drops decimals, so 12500 points shows as "12,500"; a null points
        // value leaves the field blank instead.
        val formatter: Format = DecimalFormat("#,###")
        eventSeatPoints.text =
            if (eventSeat.points != null) formatter.format(eventSeat.points) else ""
        pointEach.text = "points each"
    }

}
