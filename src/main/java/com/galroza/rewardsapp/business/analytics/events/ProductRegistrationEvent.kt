package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * Product Locker Registration event
 */
data class ProductRegistrationEvent(val productName: String): AdobeEvent, DmpEvent {

    override val eventName = "productLockerReg"

    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            // The key embeds eventName, giving actions.productLockerReg.productName.
            putString("actions.${eventName}.productName", productName.lowercase())
            putString("events.event.name", eventName)
        }
    }

    override fun createDmpAttributes() = createAdobeAttributes().apply {
        putString("event_id", "L8QUV6Bl")
    }
}
