/*
 * Adds SFCC login recovery on top of AuthHelper: a request that still fails with HTTP 401 after
 * AuthHelper's Apigee handling waits for a shared token invalidation and is then resubscribed
 * once.
 */
package com.galroza.rewardsapp.network.authhelper

import com.galroza.rewardsapp.business.login.LoginModel
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.adapter.rxjava2.Result

class SFCCAuthHelper(loginModel: LoginModel,
                     private val authHelper: AuthHelper) {

    /**
     * share() makes concurrent 401 failures wait on one invalidateTokens call; its Result value is
     * not inspected before the retry.
     */
    private val tokensInvalidationSingle: Single<Result<ApiUserLoggedInResponse>> =
        loginModel.invalidateTokens()
            .toObservable()
            .share()
            .singleOrError()

    fun <T> request(single: Single<T>): Single<T> {
        return authHelper.request(single)
            .onErrorResumeNext { handleError(it, single) }
    }

    private fun <T> handleError(throwable: Throwable, requestSingle: Single<T>): Single<T> {
        return if (isUnauthorizedError(throwable)) {
            // The retried request bypasses authHelper, so its Apigee checks do not run again.
            tokensInvalidationSingle.flatMap { requestSingle }
        } else {
            Single.error(throwable)
        }
    }

    private fun isUnauthorizedError(throwable: Throwable) = throwable is HttpException && throwable.code() == 401
}
