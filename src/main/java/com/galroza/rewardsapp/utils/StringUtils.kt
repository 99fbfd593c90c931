/*
 * Helpers that format point totals and resolve string resources through the app instance.
 */
package com.galroza.rewardsapp.utils

import android.content.res.Resources
import androidx.annotation.StringRes
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import java.util.Locale
import kotlin.math.floor

/**
 * Rounds down, then groups digits with US commas, e.g. 1234.9 gives 1,234 and -0.5 gives -1.
 */
fun formatPointsString(points: Double): String = String.format(Locale.US, "%1\$,d", floor(points).toLong())

/**
 * A missing id returns the fallback string instead of throwing.
 */
fun resourceIdToString(@StringRes id: Int): String {
	return try {
		App.instance.resources.getString(id)
	} catch (e: Resources.NotFoundException) {
		App.instance.resources.getString(R.string.exception_resource_not_found)
	}
}

@JvmName("resourceIdToStringExt")
fun @receiver:StringRes Int.resourceIdToString(): String = resourceIdToString(this)
