/*
 * Date helpers on Calendar and SimpleDateFormat in the device's default zone: today or month-end
 * as yyyy-MM-dd, shifts by days or years, year-boundary instants and the next given weekday.
 */
package com.galroza.rewardsapp.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Parses with one pattern and formats with another; any parse or pattern failure is logged and
 * gives an empty string.
 */
fun convertDateFormat(dateTobeConverted: String, inputForm: String, outputFormat: String): String {
    return try {
        val inputFormat = SimpleDateFormat(inputForm, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputFormat, Locale.getDefault())
        outputFormat.format(inputFormat.parse(dateTobeConverted))
    } catch (e: Exception) {
        Log.d("exception", "exception" + e)
        ""
    }
}

fun getCurrentDate(): String {
    val c: Calendar = Calendar.getInstance()
    val date: Date = c.time
    val df = SimpleDateFormat("yyyy-MM-dd")
    return df.format(date)
}

/**
 * Jumps to the current month's last day, such as the 29th in a leap-year February, and keeps the
 * time of day.
 */
fun getLastDateOfMonth(): String {
    val c: Calendar = Calendar.getInstance()
    c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH))
    val date: Date = c.time
    val df = SimpleDateFormat("yyyy-MM-dd")
    return df.format(date)
}

/**
 * A negative count moves forward in time.
 */
fun daysAgo(daysAgo: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.DAY_OF_YEAR, -daysAgo)
    return calendar.time
}

fun yearNumberSomeYearsAgo(yearsAgo: Int): Int {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -yearsAgo)
    return calendar.get(Calendar.YEAR)
}

/**
 * Milliseconds are not reset, so the result can be up to 999 ms after midnight on 1 January.
 */
fun startDateOfYearSomeYearsAgo(yearsAgo: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -yearsAgo)
    calendar.set(Calendar.DAY_OF_YEAR, 1)
    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)
    return calendar.time
}

/**
 * Month 11 is December; as above, milliseconds keep their current value.
 */
fun endDateOfYearSomeYearsAgo(yearsAgo: Int): Date {
    val calendar = Calendar.getInstance()
    calendar.add(Calendar.YEAR, -yearsAgo)
    calendar.set(Calendar.MONTH, 11)
    calendar.set(Calendar.DATE, 31)
    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)
    return calendar.time
}

/**
 * Sunday-first, matching Calendar's week numbering, where Sunday is 1.
 */
fun getWeekDays(): Array<DayOfWeek> {
    return arrayOf(
        DayOfWeek.SUNDAY,
        DayOfWeek.MONDAY,
        DayOfWeek.TUESDAY,
        DayOfWeek.WEDNESDAY,
        DayOfWeek.THURSDAY,
        DayOfWeek.FRIDAY,
        DayOfWeek.SATURDAY
    )
}


/**
 * dow uses Calendar numbering (Sunday = 1). The result is always 1 to 7 days ahead, so today's
 * weekday gives a week later. E.g. on Wednesday (4) with dow 2, diff -2 becomes 5, which is
 * Monday.
 */
fun nextDayOfWeek(dow: Int): String? {
    val date = Calendar.getInstance()
    var diff = dow - date[Calendar.DAY_OF_WEEK]
    if (diff <= 0) {
        diff += 7
    }
    date.add(Calendar.DAY_OF_MONTH, diff)
    val sdf: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    return sdf.format(date.timeInMillis)
}
