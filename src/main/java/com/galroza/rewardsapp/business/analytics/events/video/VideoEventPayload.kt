/*
 * Holds the video name and total time that VideoEvent writes into its bundle.
 */
package com.galroza.rewardsapp.business.analytics.events.video

data class VideoEventPayload(
    val name: String,
    val duration: Int
)
