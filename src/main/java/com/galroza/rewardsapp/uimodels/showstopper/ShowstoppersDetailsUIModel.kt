/*
 * Extends the preview model with quantity, details and bid history, and passes its shared fields
 * straight to the parent constructor.
 */
package com.galroza.rewardsapp.uimodels.showstopper

import java.util.Date

/**
 * bidHistory holds a single bid model, not a list.
 */
open class ShowstoppersDetailsUIModel(
    id: Int,
    categoryId: String,
    title: String,
    description: String,
    mediaUrl: String,
    link: String,
    currentBid: String,
    endTime: Date,
    val quantity: Int,
    val details: String,
    val bidHistory: ShowstopperBidUIModel
) : ShowstoppersPreviewUIModel(id, categoryId, title, description, mediaUrl, link, currentBid, endTime) {
}
