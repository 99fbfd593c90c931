/*
 * Handles session and token exchange plus logout. The three auth calls wrap responses in Result,
 * so network failures and error status codes arrive as values to inspect, not as error signals.
 * Logout sends the given string as the Cookie header.
 */
package com.galroza.rewardsapp.network.api

import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.adapter.rxjava2.Result
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap

interface LoginApi {

    @GET("auth/session")
    fun getSFCCSession(@HeaderMap header: Map<String, String>): Single<Result<ResponseBody>>

    @GET("auth/session-jwt")
    fun getJWTByAccessToken(@HeaderMap header: Map<String, String>): Single<Result<ApiUserLoggedInResponse>>

    @GET("auth/jwt")
    fun getJWTByCoockies(@HeaderMap header: Map<String, String>): Single<Result<ApiUserLoggedInResponse>>

    @GET("auth/logout")
    fun logout(@Header("Cookie") cookie: String): Single<ResponseBody>
}
