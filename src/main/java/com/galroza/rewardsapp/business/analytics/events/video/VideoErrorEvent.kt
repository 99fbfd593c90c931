/*
 * Builds the analytics bundle for a video error: the event-name key is set to "1", the channel is
 * set to app, and the error text is sent lower-cased as the error code.
 */
package com.galroza.rewardsapp.business.analytics.events.video

import android.os.Bundle
import com.galroza.rewardsapp.business.analytics.events.AdobeEvent

class VideoErrorEvent(
    val error: String
) : AdobeEvent  {

    override val eventName = VideoEventType.VIDEO_ERROR.eventName

    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            putString("contentTracking.video.errorCode", error.toLowerCase())
        }
    }
}
