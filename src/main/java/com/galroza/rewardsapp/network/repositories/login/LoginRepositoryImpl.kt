/*
 * Implements LoginRepository by putting the dwsid, or the email and refresh token, into a header
 * map for the matching LoginApi call and passing that call through AuthHelper.request. No state is
 * kept beyond the two injected collaborators.
 */
package com.galroza.rewardsapp.network.repositories.login

import com.galroza.rewardsapp.network.api.LoginApi
import com.galroza.rewardsapp.network.authhelper.AuthHelper
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result

class LoginRepositoryImpl(
  private val loginApi: LoginApi,
  private val authHelper: AuthHelper
) : LoginRepository {
  /**
   * ignoreElement drops the response, so the caller sees only completion or an error.
   */
  override fun logout(dwsid: String): Completable =
    authHelper.request(loginApi.logout("$dwsid")).ignoreElement()

  override fun getJwtByCookies(dwsid: String): Single<Result<ApiUserLoggedInResponse>> {
    // The dwsid alone forms the entire Cookie header value.
    val cookies = mapOf("Cookie" to "$dwsid")
    return authHelper.request(loginApi.getJWTByCoockies(cookies))
  }

  override fun getJwtByAccessToken(
    email: String,
    refreshToken: String
  ): Single<Result<ApiUserLoggedInResponse>> {
    // getSFCCSession sends these same two headers; only the endpoint and response type differ.
    val headers = mapOf(
      "x-sr-email" to email,
      "x-sr-uid-token" to refreshToken
    )
    return authHelper.request(loginApi.getJWTByAccessToken(headers))
  }

  override fun getSFCCSession(
    email: String,
    refreshToken: String
  ): Single<Result<ResponseBody>> {
    val headers = mapOf(
      "x-sr-email" to email,
      "x-sr-uid-token" to refreshToken
    )
    return authHelper.request(loginApi.getSFCCSession(headers))
  }

}
