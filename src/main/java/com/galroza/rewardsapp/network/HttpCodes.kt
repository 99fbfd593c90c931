/*
 * HTTP status codes kept as compile-time constants; the private constructor blocks instances.
 */
package com.galroza.rewardsapp.network

class HttpCodes private constructor() {

    companion object {
        const val UNAUTHORIZED = 401
        const val FORBIDDEN = 403
        const val NOT_FOUND = 404
        const val BAD_REQUEST = 400
        const val CONFLICT = 409
    }

}
