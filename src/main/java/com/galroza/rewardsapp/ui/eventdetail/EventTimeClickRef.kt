package com.galroza.rewardsapp.ui.eventdetail

import androidx.recyclerview.widget.RecyclerView

/**
 * Function reference of arity 2 to EventDetailsActivity.onEventClick, usable as a (ViewHolder,
 * Int) callback.
 */
internal class EventTimeClickRef(private val receiver: Any?) :
    (RecyclerView.ViewHolder, Int) -> Unit {
    override fun invoke(p1: RecyclerView.ViewHolder, p2: Int): Unit =
        (this.receiver as EventDetailsActivity).onEventClick(p1, p2)
}
