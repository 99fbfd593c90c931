/*
 * URI helpers that detect the Mobile-WebToApp last path segment and read its source parameter.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.net.Uri

fun Uri.isWebToApp() = lastPathSegment == "Mobile-WebToApp"

fun Uri.extractWebToAppSource(): String? = getQueryParameter("source")
