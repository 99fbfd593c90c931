package com.galroza.rewardsapp.network

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class ServerUtils private constructor() {
    companion object {
        const val API_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        fun parseDate(date: String): Date {
            // A new formatter per call avoids sharing SimpleDateFormat across threads; the 'Z' is
            // literal, so the time zone is set to UTC explicitly.
            return SimpleDateFormat(API_DATE_FORMAT, Locale.getDefault()).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }.parse(date)!!
        }

        /**
         * Null passes through as null; a malformed string still throws from parseDate.
         */
        fun parseNullableDate(date: String?): Date? {
            return if (date != null) {
                parseDate(date)
            } else null
        }
    }
}
