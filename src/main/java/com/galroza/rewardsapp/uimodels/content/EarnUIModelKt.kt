/*
 * Yields the four earn sections in the order gaming, discs, tickets, ways, so callers can iterate
 * over them uniformly.
 */
package com.galroza.rewardsapp.uimodels.content

fun EarnUIModel.sections() = sequenceOf(
    gaming,
    discs,
    tickets,
    ways
)
