/*
 * Holds one bid for display; as a data class, equality compares all four fields.
 */
package com.galroza.rewardsapp.uimodels.showstopper

import java.util.Date

data class ShowstopperBidUIModel(
    val bidder: String,
    val bid: Int,
    val isMe: Boolean,
    val date: Date
)
