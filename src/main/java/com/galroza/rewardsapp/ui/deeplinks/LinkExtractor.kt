/*
 * Converts a payload of type T into a value of type R.
 */
package com.galroza.rewardsapp.ui.deeplinks

interface LinkExtractor<T, R> {
    fun map(payload: T): R
}
