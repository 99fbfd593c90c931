/*
 * Sends the token to AuthApi in a Basic Authorization header and emits only the access token from
 * the response.
 */
package com.galroza.rewardsapp.network.repositories.auth

import com.galroza.rewardsapp.network.api.AuthApi

import io.reactivex.Single

class AuthRepositoryImpl(private val authApi: AuthApi) : AuthRepository {
    override fun authenticate(authToken: String): Single<String> {
        // The token text follows "Basic " exactly as passed, with no encoding applied here.
        val headers = mapOf(Pair("Authorization", "Basic $authToken"))

        return authApi.authenticate(headers)
            .map { it.accessToken }
    }
}
