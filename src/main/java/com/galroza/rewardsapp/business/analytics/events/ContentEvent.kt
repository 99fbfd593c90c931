/*
 * Adobe event for interaction with a piece of content, tagged with a ContentCategory and a content
 * name that is passed through unchanged.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

data class ContentEvent(val categoryNames: ContentCategory, val contentName: String) : AdobeEvent {
    override val eventName = "content"
    override fun createAdobeAttributes(): Bundle {
        val attr = Bundle()
        attr.putString(eventName, "1")
        attr.putString("page.category.channel", "app")
        attr.putString("events.event.name", "Content")
        attr.putString("contentTracking.content.category", categoryNames.categoryName)
        attr.putString("contentTracking.content.name", contentName)
        return attr
    }

    /**
     * categoryName is the string actually sent; for example, MOREINFO sends "moreInfo".
     */
    enum class ContentCategory(val categoryName: String){
        POPUP("popup"),
        MOREINFO("moreInfo"),
        TAB("tab"),
        BUTTON("button"),
        CORSELNEXT("corselNext"),
        COLORSELECTION("colorSelection"),
        BANNER("banner")
    }
}
