/*
 * Records a content view in the ticket manager for Adobe only. The page name is lowercased, but
 * the tab value is sent exactly as given.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * Ticket Manager event
 */
data class TicketManagerEvent(val pageName: String, val tab: String): AdobeEvent {

    override val eventName = "content"

    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            putString("contentTracking.content.category", tab)
            putString("contentTracking.content.name", pageName.lowercase())
        }
    }
}
