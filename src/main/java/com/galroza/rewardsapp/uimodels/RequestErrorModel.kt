/*
 * Carries a request's error flag, numeric code and message together.
 */
package com.galroza.rewardsapp.uimodels

class RequestErrorModel(val hasError: Boolean, val code: Int, val message: String)
