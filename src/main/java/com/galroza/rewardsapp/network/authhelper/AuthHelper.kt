/*
 * Wraps Rx network calls so that a 403 whose error body lacks the text "SFCC" leads to one
 * re-authentication and one retry. A 403 can arrive as a successful Response or Result emission,
 * which request checks with checkSFCCTokenError, or as an HttpException. Both routes end in
 * handleRequestException, which uses loginAndRetry to save the newly authenticated token before
 * resubscribing the original Single.
 */
package com.galroza.rewardsapp.network.authhelper

import android.util.Base64
import com.galroza.rewardsapp.network.repositories.auth.AuthRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import io.reactivex.Single
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.adapter.rxjava2.Result

class AuthHelper(authRepository: AuthRepository,
                 private val accountPreferences: AccountPreferences) {

    /**
     * Built once at construction, so every authenticate call from this instance sends the same
     * encoded credential.
     */
    private val token: String = prepareToken()

    /**
     * share() lets requests that fail at the same time join one authenticate call instead of each
     * starting its own; once that call finishes, a later subscriber starts a new one.
     */
    private val tokenInvalidationSingle: Single<String> =
        authRepository.authenticate(token)
            .toObservable()
            .share()
            .singleOrError()

    fun <T> request(single: Single<T>): Single<T> {
        return single
            .doOnSuccess(this::checkResultAndResponseTypes)
            .onErrorResumeNext { handleRequestException(single, it) }
    }

    private fun <T> checkResultAndResponseTypes(value: T) {
        if (value is Response<*>) {
            if (value.code() == 403) {
                checkSFCCTokenError(value)
            }
        }
        if (value is Result<*>) {
            if (value.response()?.code() == 403) {
                checkSFCCTokenError(value.response())
            }
        }
    }

    /**
     * Throws only when a body was read and lacks "SFCC"; a missing response or error body makes
     * error null, and null == false is false, so nothing is thrown.
     */
    private fun checkSFCCTokenError(response: Response<*>?) {
        val error = response?.errorBody()?.string()
        if (error?.contains("SFCC") == false) {
            throw ApigeeTokenExpiredException()
        }
    }

    /**
     * Turns the exception from checkSFCCTokenError into true, for an HttpException with code 403
     * only.
     */
    private fun handleHttpForbiddenError(throwable: Throwable): Boolean =
        throwable is HttpException
                && throwable.code() == 403
                && try {
            checkSFCCTokenError(throwable.response())
            false
        } catch (e: ApigeeTokenExpiredException) {
            true
        }

    private fun <T> handleRequestException(requestSingle: Single<T>, throwable: Throwable): Single<T> {
        return if (isApigeeTokenError(throwable)) {
            loginAndRetry(requestSingle)
        } else {
            Single.error(throwable)
        }
    }

    private fun isApigeeTokenError(throwable: Throwable) =
        handleHttpForbiddenError(throwable)
                || throwable is ApigeeTokenExpiredException

    /**
     * The retry resubscribes the plain requestSingle, so a second Apigee 403 is not retried again
     * and a 403 Response from it passes through unchecked.
     */
    private fun <T> loginAndRetry(requestSingle: Single<T>) =
        tokenInvalidationSingle
            .doOnSuccess { accountPreferences.saveApigeeToken(it) }
            .flatMap { requestSingle }

    private fun prepareToken(): String {
        val encodedToken = "YOUR_CLIENT_ID:YOUR_CLIENT_SECRET"
        val bytes = encodedToken.toByteArray(Charsets.UTF_8)
        // NO_WRAP keeps the Base64 output on a single line.
        return Base64.encodeToString(bytes, Base64.NO_WRAP)
    }
}
