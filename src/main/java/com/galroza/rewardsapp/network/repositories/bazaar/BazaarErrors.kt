/*
 * Holds string error codes as constants, and the private constructor prevents any instance.
 */
package com.galroza.rewardsapp.network.repositories.bazaar

class BazaarErrors private constructor() {
    companion object {
        const val DUPLICATE_SUBMISSION = "ERROR_DUPLICATE_SUBMISSION"
        const val BAD_REQUEST = "ERROR_BAD_REQUEST"
    }
}
