/*
 * Process-wide Observable that tells observers which survey alias finished.
 */
package com.galroza.rewardsapp.utils

import java.util.Observable

object QualarooSurveyObservable: Observable() {

    fun onQualarooSurveyFinished(alias: String) = synchronized(this) {
        setChanged()
        notifyObservers(alias)
    }
}
