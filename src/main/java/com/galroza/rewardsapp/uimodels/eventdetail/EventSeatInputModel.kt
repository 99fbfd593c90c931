/*
 * Holds optional seat query values, each defaulting to null so callers set only what they need.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

data class EventSeatInputModel(
        val pg: Int? = null,
        val pp: Int? = null,
        val section: String? = null,
        val sort_by: String? = null,
        val ticket_quantity: String? = null,
        val ticket_price_range_min: String? = null,
        val ticket_price_range_max: String? = null,
        val ticketType: String? = null
)
