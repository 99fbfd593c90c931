/*
 * Requests a client-credentials access token using caller-supplied headers; the leading slash
 * resolves the path from the host root, not from the base URL path.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiAuthModel
import io.reactivex.Single
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface AuthApi {
    @POST("/oauth/client_credential/accesstoken?grant_type=client_credentials")
    fun authenticate(@HeaderMap headers: Map<String, String>): Single<ApiAuthModel>
}
