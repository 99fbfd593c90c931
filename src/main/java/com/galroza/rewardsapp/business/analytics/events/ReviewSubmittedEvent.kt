/*
 * Produces analytics attributes for a submitted review. The Adobe bundle holds the rating as an
 * Int and the lowercased product name. The DMP bundle is built separately and holds only the
 * product name, in its original casing, and an event identifier.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * Review Submitted event
 */
data class ReviewSubmittedEvent(
    val rating: Int,
    val productFullName: String
) : AdobeEvent, DmpEvent {

    override val eventName = "reviewSubmitted"

    override fun createAdobeAttributes() : Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            putInt("page.review.reviewRating", rating)
            putString("page.review.reviewedProduct", productFullName.lowercase())
        }
    }

    override fun createDmpAttributes() = Bundle().apply {
        putString("page.review.reviewedProduct", productFullName)
        putString("event_id", "L8QTQZgM")
    }
}
