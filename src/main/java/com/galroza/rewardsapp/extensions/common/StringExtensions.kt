/*
 * StringBuilder edits and lenient conversion of strings to numbers.
 */
package com.galroza.rewardsapp.extensions.common

import java.text.NumberFormat
import java.util.Locale

fun StringBuilder.delete(c: Char) {
    val pos = indexOf(c)
    if (pos != -1) {
        delete(pos, pos + 1)
    }
}

fun StringBuilder.deleteAll(c: Char) {
    var i = 0
    while (i < length) {
        if (this[i] == c) {
            deleteCharAt(i)
            // Steps back because deleting shifts the next character into index i. Without this,
            // "a,,b" would keep one comma.
            i--
        }
        i++
    }
}

fun StringBuilder.setNew(sequence: CharSequence) {
    setLength(0)
    append(sequence)
}

inline fun String.toDoubleOrZero(): Double {
    return try {
        this.toDouble()
    } catch(ignored: NumberFormatException) {
        0.0
    }
}

/**
 * Parses using the default locale's separators, e.g. "1,234.9" in US English gives 1234 after
 * truncation. Unparseable text throws ParseException.
 */
fun String.parseLocaledLong(): Long {
    return NumberFormat.getNumberInstance(Locale.getDefault()).parse(this).toLong()
}
