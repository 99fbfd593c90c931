/*
 * Builds Adobe attributes for a social action on a platform, optionally naming the shared content.
 * Platform and action are enums whose stored strings become the attribute values.
 */
package com.galroza.rewardsapp.business.analytics.events

import android.os.Bundle

/**
 * Social sharing event
 */
class SocialShareEvent(
    private val platform: Platform,
    private val action: Action,
    private val productName: String = ""
) : AdobeEvent {

    override val eventName = "socialShare"

    override fun createAdobeAttributes(): Bundle {
        val attributes = Bundle()
        attributes.putString(eventName, "1")
        attributes.putString("actions.socialActions.platform", platform.platformName)
        attributes.putString("actions.socialActions.category", action.actionName)
        // A blank or defaulted empty name adds no content key, so the bundle then holds only three
        // entries. The content is not lowercased, unlike in the other events.
        productName.takeIf { it.isNotBlank() }?.let {
            attributes.putString("actions.socialActions.content", productName)
        }
        return attributes
    }

    enum class Platform(val platformName: String) {
        TWITTER("twitter"),
        EMAIL("email"),
        FACEBOOK("facebook")
    }

    enum class Action(val actionName: String) {
        SHARE("share"),
        BOND("bond")
    }
}
