/*
 * Carries email, nickname and location as one immutable value with data-class equality.
 */
package com.galroza.rewardsapp.network.repositories.bazaar

data class BazaarForm(
    val email: String,
    val nickName: String,
    val location: String
)
