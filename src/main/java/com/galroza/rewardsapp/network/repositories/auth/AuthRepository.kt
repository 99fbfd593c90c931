/*
 * Exchanges an auth token for a string result, delivered as a Single.
 */
package com.galroza.rewardsapp.network.repositories.auth

import io.reactivex.Single

interface AuthRepository {
    fun authenticate(authToken: String): Single<String>
}
