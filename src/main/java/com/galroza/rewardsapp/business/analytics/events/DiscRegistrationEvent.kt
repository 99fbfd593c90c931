/*
 * Registration event for a product name that goes to both Adobe and DMP. The DMP bundle is built
 * on top of the Adobe one.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

data class DiscRegistrationEvent(val productName: String) : AdobeEvent, DmpEvent {
    override val eventName = "discReg"

    /**
     * The product name is lowercased, so "Disc A" is sent as "disc a".
     */
    override fun createAdobeAttributes() = Bundle().apply {
        putString(eventName, "1")
        putString("page.category.channel", "app")
        putString("actions.discReg.productName", productName.toLowerCase())
    }

    /**
     * Each call builds a new Adobe bundle, so the DMP bundle carries every Adobe key plus
     * event_id, and no Adobe bundle is changed.
     */
    override fun createDmpAttributes() = createAdobeAttributes().apply {
        putString("event_id", "L8QV49Eb")
    }
}
