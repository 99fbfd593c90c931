/*
 * Parcelable intent extra; title names the earn event, youtubeId the video.
 */
package com.galroza.rewardsapp.ui.youtube

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class YouTubeVideoInfo(val title: String, val youtubeId: String) : Parcelable
