/*
 * Wraps EventsFragment.onEventClick as a (ViewHolder, position) function, the same shape as
 * clickListener properties such as SortOptionsAdapter's.
 */
package com.galroza.rewardsapp.ui.catalog.recommended

import androidx.recyclerview.widget.RecyclerView

internal class EventsFragmentEventClickReference(private val receiver: EventsFragment) :
    Function2<RecyclerView.ViewHolder, Int, Unit> {
    override fun invoke(holder: RecyclerView.ViewHolder, position: Int) = receiver.onEventClick(holder, position)
}
