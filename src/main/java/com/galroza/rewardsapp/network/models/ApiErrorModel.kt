/*
 * Groups an error message, a numeric code and a has-error flag; only the string error code may be
 * null.
 */
package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

data class ApiErrorModel(
    @SerializedName("message") val message: String,
    @SerializedName("code") val code: Int,
    @SerializedName("has_error") val hasError: Boolean,
    @SerializedName("api_error_code") val apiErrorCode: String?
)
