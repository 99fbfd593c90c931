/*
 * Adobe event for an app rating prompt that records whether it came from a popup or a button,
 * along with a content name. Its bundle sets eventName to "1" and fills the content-tracking keys.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

data class AppRatingEvent(val categoryNames: ContentCategory, val contentName: String) : AdobeEvent {
    override val eventName = "apprating"
    override fun createAdobeAttributes(): Bundle {
        val attr = Bundle()
        attr.putString(eventName, "1")
        attr.putString("page.category.channel", "app")
        attr.putString("events.event.name", "apprating")
        attr.putString("contentTracking.content.category", categoryNames.categoryName)
        attr.putString("contentTracking.content.name", contentName)
        return attr
    }

    /**
     * This enum is a separate type from ContentEvent.ContentCategory, so the two are not
     * interchangeable even where their values share names.
     */
    enum class ContentCategory(val categoryName: String){
        POPUP("popup"),
        BUTTON("button")
    }
}
