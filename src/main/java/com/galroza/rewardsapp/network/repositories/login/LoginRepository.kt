/*
 * Declares the login network calls: session calls take a dwsid, token calls take an email and
 * refresh token, and replies arrive wrapped in Result.
 */
package com.galroza.rewardsapp.network.repositories.login

import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.adapter.rxjava2.Result

interface LoginRepository {
  fun logout(dwsid: String): Completable
  fun getJwtByCookies(dwsid: String): Single<Result<ApiUserLoggedInResponse>>
  fun getJwtByAccessToken(
    email: String,
    refreshToken: String
  ): Single<Result<ApiUserLoggedInResponse>>

  /**
   * Returns the raw response body rather than a parsed model.
   */
  fun getSFCCSession(
    email: String,
    refreshToken: String
  ): Single<Result<ResponseBody>>
}
