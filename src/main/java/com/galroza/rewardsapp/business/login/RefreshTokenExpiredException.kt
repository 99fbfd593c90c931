/*
 * Unchecked exception whose message includes the whole refresh token passed in.
 */
package com.galroza.rewardsapp.business.login

class RefreshTokenExpiredException(token: String) : RuntimeException("Refresh token = $token expired")
