/*
 * Formats dates and calendars as text. Pattern overloads build a new SimpleDateFormat on each
 * call, using the default locale unless one is passed. Overloads taking a SimpleDateFormat reuse
 * the caller's instance. Calendar versions format the calendar's current time.
 */
package com.galroza.rewardsapp.extensions.common

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Date.format(pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).format(this)
}

fun Date.format(pattern: String, locale: Locale): String {
    return SimpleDateFormat(pattern, locale).format(this)
}

/**
 * The zone is looked up by ID, and TimeZone.getTimeZone falls back to GMT for an unknown ID.
 */
fun Date.format(pattern: String, locale: Locale, timeZone: String): String {
    val formatter = SimpleDateFormat(pattern, locale)
    formatter.timeZone = TimeZone.getTimeZone(timeZone)
    return formatter.format(this)
}

fun Date.format(formatter: SimpleDateFormat): String {
    return formatter.format(this)
}

fun Calendar.format(pattern: String): String {
    return time.format(pattern)
}

fun Calendar.format(formatter: SimpleDateFormat): String {
    return time.format(formatter)
}
