/*
 * Reports an internal search with its query and result count. The DMP bundle is the Adobe bundle,
 * with the lowercased terms and the Int result count, plus a fixed event identifier.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * Search Performed event
 */
data class SearchPerformedEvent(val query: String, val numberOfItems: Int): AdobeEvent, DmpEvent {

    override val eventName = "searchPerformed"

    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            putString("page.internalSearch.terms", query.lowercase())
            putInt("page.internalSearch.results", numberOfItems)
        }
    }

    override fun createDmpAttributes() = createAdobeAttributes().apply {
        putString("event_id", "L8QTIfHu")
    }
}
