/*
 * Adapts EventDetailsActivity.onEventSeatClick into a (holder, position) function; the receiver
 * must be an EventDetailsActivity or the cast throws.
 */
package com.galroza.rewardsapp.ui.eventdetail

import androidx.recyclerview.widget.RecyclerView

internal class EventSeatClickRef(private val receiver: Any?) :
    (RecyclerView.ViewHolder, Int) -> Unit {
    override fun invoke(holder: RecyclerView.ViewHolder, position: Int): Unit =
        (this.receiver as EventDetailsActivity).onEventSeatClick(holder, position)
}
