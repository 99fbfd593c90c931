/*
 * Number formatting helpers. The Int and Long overloads use the default locale, so "%,d" groups
 * digits by locale, e.g. 1234567 becomes "1,234,567" in US English. The Double variants print two
 * decimals.
 */
package com.galroza.rewardsapp.extensions.common

import java.util.Locale

fun Double.floor(): Long {
    return kotlin.math.floor(this).toLong()
}

fun Int.format(pattern: String): String {
    return String.format(Locale.getDefault(), pattern, this)
}

fun Long.format(pattern: String): String {
    return String.format(Locale.getDefault(), pattern, this)
}

fun Float.getAbs(): Float =
    kotlin.math.abs(this)

val Int.abs: Int
    get() = kotlin.math.abs(this)

inline fun Int.format(): String {
    return format("%,d")
}

inline fun Long.format(): String {
    return format("%,d")
}

inline fun Double.format(): String {
    return String.format("%.2f", this)
}

inline fun Double.formatWithDecimalSep(): String {
    return String.format("%,.2f", this)
}

inline fun Double.format(locale: Locale): String {
    return String.format(locale, "%.2f", this)
}

inline fun Long.formatWithSign(): String {
    return format("%+,d")
}

/**
 * The value is floored before formatting, so 2.7 gives "+2" and -1.5 gives "-2".
 */
inline fun Double.formatWithSign(): String {
    return this.floor().format("%+,d")
}

/**
 * Pads to at least two digits: 5 gives "05", while 123 stays "123".
 */
inline fun Int.formatZeroStart(): String {
    return format("%02d")
}
