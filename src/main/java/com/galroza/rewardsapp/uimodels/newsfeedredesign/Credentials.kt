/*
 * A Gson-mapped account credentials record. Each property is filled from the JSON key named in its
 * SerializedName annotation, such as password_question for passwordQuestion.
 */
package com.galroza.rewardsapp.uimodels.newsfeedredesign

import com.google.gson.annotations.SerializedName

data class Credentials(
    @SerializedName("_type") val type: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("locked") val locked: Boolean,
    @SerializedName("login") val login: String,
    @SerializedName("password_question") val passwordQuestion: String
)
