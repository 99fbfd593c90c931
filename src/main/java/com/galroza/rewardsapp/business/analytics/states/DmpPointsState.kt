/*
 * Sends the points balance to the DMP as an integer, under the same "Login" screen name as the
 * other DMP login states.
 */
package com.galroza.rewardsapp.business.analytics.states

import android.os.Bundle

class DmpPointsState(val pointsBalance: Int) : DmpState {

    override val dmpScreenName: String = "Login"

    override fun createDmpAttributes(): Bundle {
        return Bundle().apply {
            putInt("currentPoints", pointsBalance)
        }
    }
}
