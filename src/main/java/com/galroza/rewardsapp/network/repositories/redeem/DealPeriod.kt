/*
 * Lists the two deal periods, each with the string passed to getDealsTop.
 */
package com.galroza.rewardsapp.network.repositories.redeem

enum class DealPeriod(val string: String) {
    DAY("day"),
    WEEK("week")
}
