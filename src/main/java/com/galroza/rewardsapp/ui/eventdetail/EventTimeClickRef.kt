package com.galroza.rewardsapp.ui.eventdetail

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference of arity 2 to EventDetailsActivity.onEventClick, usable as a (ViewHolder,
 * Int) callback.
 */
internal class EventTimeClickRef(receiver: Any?) :
    FunctionReferenceImpl(2, receiver, EventDetailsActivity::class.java, "onEventClick", "onEventClick(Landroidx/recyclerview/widget/RecyclerView\$ViewHolder;I)V", 0),
    (RecyclerView.ViewHolder, Int) -> Unit {
    override fun invoke(p1: RecyclerView.ViewHolder, p2: Int): Unit =
        (this.receiver as EventDetailsActivity).onEventClick(p1, p2)
}
