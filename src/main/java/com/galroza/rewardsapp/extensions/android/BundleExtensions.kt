/*
 * Turns a Bundle into a Map, with each key read through the untyped get.
 */
package com.galroza.rewardsapp.extensions.android

import android.os.Bundle

fun Bundle.asMap(): Map<String, Any?> {
    return keySet().associateWith { get(it) }
}
