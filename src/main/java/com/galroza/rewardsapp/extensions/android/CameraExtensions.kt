/*
 * Guards Camera.Parameters setters so that values the device cannot take are skipped instead of
 * applied.
 */
package com.galroza.rewardsapp.extensions.android

import android.hardware.Camera

fun Camera.Parameters.setFocusAreasChecked(areas: List<Camera.Area>?) {
    // A list longer than maxNumFocusAreas is ignored and the previous areas stay; for example,
    // three areas with a maximum of one change nothing, while null clears them.
    if (areas != null && areas.size <= maxNumFocusAreas) {
        focusAreas = areas
    } else if (areas == null) {
        focusAreas = null
    }
}

fun Camera.Parameters.setFocusChecked(mode: String?) { /*TODO mode to enum*/
    if (supportedFocusModes.contains(mode)) {
        focusMode = mode
    }
}
