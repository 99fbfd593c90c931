/*
 * Builds the Adobe payload for a link. The url, the optional name and the categories are
 * lower-cased, and the name and category keys are left out when they are absent.
 */
package com.galroza.rewardsapp.business.analytics.events.link

import android.os.Bundle
import com.galroza.rewardsapp.business.analytics.events.AdobeEvent

class AdobeLinkEvent(
        private val url: String,
        private val urlName: String? = null,
        vararg category: LinkCategory
) : AdobeEvent {
    override val eventName = "link"
    /**
     * Computed once, on first use. For example, LINK and EXTERNAL give "link|external", and no
     * categories gives null.
     */
    private val formattedCategories: String? by lazy {
        if (category.isEmpty()) null
        else category.asSequence().map { it.name.toLowerCase() }.joinToString("|").toLowerCase()
    }

    override fun createAdobeAttributes(): Bundle {
        val data = Bundle()
        data.putString(eventName, "1")
        data.putString("page.category.channel", "app")
        data.putString("contentTracking.link.url", url.toLowerCase())
        if (urlName != null) data.putString("contentTracking.link.name", urlName.toLowerCase())
        // The !! is needed because Kotlin can't smart-cast a delegated property after the null
        // check.
        if (formattedCategories != null) data.putString("contentTracking.link.category", formattedCategories!!.toLowerCase())
        return data
    }
}
