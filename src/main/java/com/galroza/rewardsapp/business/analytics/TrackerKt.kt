/*
 * Adds trackPage to Tracker as an extension function, which Java callers reach through the
 * TrackerKt class.
 */
@file:JvmName("TrackerKt")

package com.galroza.rewardsapp.business.analytics

fun Tracker.trackPage(pageName: String, vararg sections: String) {
}
