/*
 * Subscribes to a Single, passing the success value to consumer and dropping any error in an empty
 * handler.
 */
package com.galroza.rewardsapp.extensions.common

import io.reactivex.Single
import io.reactivex.disposables.Disposable

inline fun <T> Single<T>.subscribeSuppressError(crossinline consumer: (T) -> Unit ): Disposable {
    return subscribe({
        consumer(it)
    }, {})
}
