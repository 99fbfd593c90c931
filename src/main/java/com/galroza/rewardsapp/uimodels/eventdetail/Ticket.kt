/*
 * Carries an event's ticket price range, with the minimum and maximum kept as strings.
 */
package com.galroza.rewardsapp.uimodels.eventdetail

data class Ticket(
    val price_range_min: String,
    val price_range_max: String
)
