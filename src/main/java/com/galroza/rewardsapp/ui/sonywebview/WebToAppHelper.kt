package com.galroza.rewardsapp.ui.sonywebview

import android.net.Uri

/**
 * Matches only when the final path segment is exactly this value.
 */
fun isWebToApp(uri: Uri) = uri.lastPathSegment == "Mobile-WebToApp"

/**
 * Null when the source parameter is absent.
 */
fun extractWebToAppSource(uri: Uri): String? = uri.getQueryParameter("source")
