package com.galroza.rewardsapp.ui.eventdetail

import androidx.recyclerview.widget.RecyclerView

/**
 * Function reference of arity 2 to EventDetailsActivity.onEventSeatClick, usable as a (ViewHolder,
 * Int) callback.
 */
internal class EventSeatClickRef(private val receiver: Any?) :
    (RecyclerView.ViewHolder, Int) -> Unit {
    /**
     * The receiver must be an EventDetailsActivity, or the cast throws.
     */
    override fun invoke(p1: RecyclerView.ViewHolder, p2: Int): Unit =
        (this.receiver as EventDetailsActivity).onEventSeatClick(p1, p2)
}
