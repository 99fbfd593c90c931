/*
 * Open base for video analytics events. The caller's type string becomes the event name and also a
 * key set to "1". The payload supplies the lower-cased video name and the duration.
 */
package com.galroza.rewardsapp.business.analytics.events.video

import android.os.Bundle
import com.galroza.rewardsapp.business.analytics.events.AdobeEvent

open class VideoEvent(
    videoEventType: String,
    val payload: VideoEventPayload
) : AdobeEvent {

    override val eventName = videoEventType

    override fun createAdobeAttributes(): Bundle {
        return Bundle().apply {
            putString(eventName, "1")
            putString("page.category.channel", "app")
            putString("contentTracking.video.name", payload.name.toLowerCase())
            putInt("contentTracking.video.totalTime", payload.duration)
            // Events built here always report "n/a", so the error-code key is present in every
            // video bundle.
            putString("contentTracking.video.errorCode", "n/a")
        }
    }
}
