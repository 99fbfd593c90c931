/*
 * Maps each video milestone to the event-name string used as its analytics key; VideoErrorEvent
 * takes its name from VIDEO_ERROR.
 */
package com.galroza.rewardsapp.business.analytics.events.video

enum class VideoEventType(val eventName: String) {
    VIDEO_PLAYED("videoPlayed"),
    VIDEO_COMPLETED("videoCompleted"),
    VIDEO_ERROR("videoError"),
    VIDEO_25("video25"),
    VIDEO_50("video50"),
    VIDEO_75("video75")
}
