/*
 * Orders SeatData by ticketAvailable, fewest first; compareValues puts null counts before any
 * number.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

internal class TicketsAscendingComparator : Comparator<SeatData> {
    override fun compare(o1: SeatData, o2: SeatData): Int = compareValues(o1.ticketAvailable, o2.ticketAvailable)
}
