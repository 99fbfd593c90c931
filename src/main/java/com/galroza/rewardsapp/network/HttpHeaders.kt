/*
 * Header names and auth scheme words kept as constants. TokenInterceptor uses AUTHORIZATION,
 * BEARER_TOKEN and SFCC_TOKEN, and the logging interceptor redacts the AUTHORIZATION and
 * SFCC_TOKEN values.
 */
package com.galroza.rewardsapp.network

class HttpHeaders {
    companion object {
        const val SR_AUTHORIZATION = "X-SR-Authorization"
        const val SR_SET_COOKIE = "X-SR-Set-Cookie"
        const val BASIC_TOKEN = "Basic"
        const val BEARER_TOKEN = "Bearer"
        const val AUTHORIZATION = "Authorization"
        const val COOKIE = "Cookie"
        const val SR_USER_EMAIL_HEADER = "x-sr-email"
        const val SR_UID_HEADER = "x-sr-uid-token"
        const val SFCC_TOKEN = "sfcc-token"
    }
}
