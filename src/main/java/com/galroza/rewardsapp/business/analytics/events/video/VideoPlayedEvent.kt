/*
 * Feeds a played video to two trackers. It inherits the Adobe bundle from VideoEvent and adds a
 * DMP bundle with the video name, not lower-cased, plus a fixed event id.
 */
package com.galroza.rewardsapp.business.analytics.events.video

import android.os.Bundle
import com.galroza.rewardsapp.business.analytics.events.DmpEvent

class VideoPlayedEvent(
    payload: VideoEventPayload
) : VideoEvent("videoPlayed", payload), DmpEvent {

    override fun createDmpAttributes(): Bundle {
        return Bundle().apply {
            putString("contentTracking.video.name", payload.name)
            putString("event_id", "L8QTYAJv")
        }
    }
}
