/*
 * Declares a store that records ids and answers whether one was recorded.
 */
package com.galroza.rewardsapp.preferences.account

interface IdsPreferences {
    fun saveId(id: String)
    fun containsId(id: String): Boolean
}
