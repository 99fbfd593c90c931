/*
 * Runs a block only in debug builds; being inline, it allocates no lambda object.
 */
package com.galroza.rewardsapp.utils

import com.galroza.rewardsapp.BuildConfig

inline fun runIfDebug(block: () -> Unit) {
    if (BuildConfig.DEBUG)
        block()
}
