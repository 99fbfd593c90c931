package com.galroza.rewardsapp.business.dashboard

/**
 * Calls at most one callback: a non-null result wins over the error, and when both are null
 * neither callback runs.
 */
fun <T> Result<out T>.on(success: (T) -> Unit, error: (Throwable) -> Unit) {
    if(result != null) success(result) else if(this.error != null) error(this.error)
}
