/*
 * Reports to the DMP whether the user logged in again, encoded as loggedInStatus 1 for true and 0
 * for false.
 */
package com.galroza.rewardsapp.business.analytics.states

import android.os.Bundle

class DmpUserLoginState(private val userReloggedIn: Boolean) : DmpState {

    override val dmpScreenName: String = "Login"

    override fun createDmpAttributes(): Bundle {
        return Bundle().apply {
            putInt("loggedInStatus", if (userReloggedIn) 1 else 0)
        }
    }
}
