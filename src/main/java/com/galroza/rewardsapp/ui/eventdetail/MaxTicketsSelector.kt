/*
 * Reads a seat's ticketAvailable as its ticket limit; a null count throws NullPointerException.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

internal object MaxTicketsSelector : (SeatData) -> Int {
    override fun invoke(data: SeatData): Int = data.ticketAvailable!!
}
