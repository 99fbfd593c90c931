/*
 * Contract for session handling: login emits the account response, cookie checks and logout
 * complete or fail, and isLoggedIn is read synchronously.
 */
package com.galroza.rewardsapp.business.login

import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.adapter.rxjava2.Result

interface LoginModel {
    fun login(email: String, refresh: String): Single<ApiUserLoggedInResponse>
    fun isCookiesValid(): Completable
    fun logout(): Completable
    fun invalidateTokens(): Single<Result<ApiUserLoggedInResponse>>
    val isLoggedIn: Boolean
}
