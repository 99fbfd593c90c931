/*
 * Orders SeatData by ticketAvailable, most first; the swapped arguments place null counts last.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

internal class TicketsDescendingComparator : Comparator<SeatData> {
    override fun compare(o1: SeatData, o2: SeatData): Int = compareValues(o2.ticketAvailable, o1.ticketAvailable)
}
