/*
 * Holds either a loaded value or the error that replaced it; the on extension calls the handler
 * for whichever one is present.
 */
package com.galroza.rewardsapp.business.dashboard

class Result<T> private constructor(val result: T? = null, val error: Throwable? = null) {

    /**
     * Both flags depend on nullness, so a success holding null counts as neither success nor fail,
     * and on then calls no handler.
     */
    val success: Boolean = result != null
    val fail: Boolean = error != null

    companion object {
        fun <T> error(throwable: Throwable): Result<T> {
            return Result(error = throwable)
        }

        fun <T> success(value: T): Result<T> {
            return Result(result = value)
        }
    }
}

fun <T> Result<out T>.on(modelValue: (T) -> Unit, errorValue: (Throwable) -> Unit) {
    if(result != null) modelValue(result) else if(this.error != null) errorValue(this.error)
}
