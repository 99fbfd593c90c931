/*
 * Names the two deal lists, each paired with its lowercase key string.
 */
package com.galroza.rewardsapp.network.repositories.content

enum class DealsCategory(val string: String) {
    SPECIALS("specials"),
    POWER("power")
}
