/*
 * Stores an optional Date as a nullable Long of epoch milliseconds and reads it back in the same
 * order.
 */
package com.galroza.rewardsapp.extensions.android

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import kotlin.reflect.KClass

fun Parcel.writeOptionalDate(date: Date?) {
    writeValue(date?.time)
}

fun Parcel.readOptionalDate(): Date? {
    // A null written by writeValue reads back as null, so the safe cast yields null and no Date is
    // built.
    val time: Long? = readValue(Long::class.java.classLoader) as? Long
    return time?.let {
        Date(it)
    }
}

fun <T: Parcelable> Parcel.readParcelable(clazz: KClass<T>): T {
    // The !! makes a null parcelable throw here instead of reaching the caller.
    return readParcelable<T>(clazz.java.classLoader)!!
}
