/*
 * Reports a ticket upload. The product name is lowercased under a key built from the event name.
 * The DMP bundle is the Adobe bundle plus a fixed event identifier.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * Ticket Upload event
 */
data class TicketUploadEvent(val productName: String): AdobeEvent, DmpEvent {

    override val eventName = "ticketUpload"

    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            putString("actions.${eventName}.productName", productName.lowercase())
        }
    }

    override fun createDmpAttributes() = createAdobeAttributes().apply {
        putString("event_id", "L8QV9hPd")
    }
}
