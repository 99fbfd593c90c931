/*
 * Single-method contract for reporting a throwable with a caller-supplied message.
 */
package com.galroza.rewardsapp.business.logging

interface Logger {
    fun logException(throwable: Throwable, customMessage: String)
}
