/*
 * Appends text and spans exactly the newly appended range.
 */
package com.galroza.rewardsapp.extensions.android

import android.text.Spannable
import android.text.SpannableStringBuilder

fun SpannableStringBuilder.append(string: CharSequence, what: Any): SpannableStringBuilder {
    append(string)
    // Start is taken after appending: a length-10 builder plus 4 chars spans 10 to 14.
    setSpan(what, length - string.length, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
