/*
 * Adds auth headers to outgoing OkHttp requests from values kept in AccountPreferences, unless the
 * request already sets Authorization.
 */
package com.galroza.rewardsapp.network

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class TokenInterceptor : Interceptor {

    @Inject
    lateinit var accountPreferences: AccountPreferences

    init {
        // Injection here fills accountPreferences at construction, before intercept can read it.
        App.appComponent.inject(this)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests that already carry an Authorization header are passed through unchanged
        if (!chain.request().header(HttpHeaders.AUTHORIZATION).isNullOrBlank()) {
            return chain.proceed(chain.request())
        }

        // Both values are read on each request. For example, a token of abc yields the header
        // "Authorization: Bearer abc".
        val newToken = accountPreferences.apigeeToken
        val newRequest = chain.request().newBuilder().apply {
            addHeader(HttpHeaders.SFCC_TOKEN, accountPreferences.JWT)
            addHeader(HttpHeaders.AUTHORIZATION, "${HttpHeaders.BEARER_TOKEN} $newToken")
        }.build()
        return chain.proceed(newRequest)
    }

}
