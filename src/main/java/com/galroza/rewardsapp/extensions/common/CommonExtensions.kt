/*
 * Returns the receiver when it is non-null, otherwise the given fallback.
 */
package com.galroza.rewardsapp.extensions.common

inline fun <T> T?.ifNull(fallback: T): T {
    return this ?: fallback
}
