/*
 * Holds an auth_code value; being a data class, it gets generated equals and copy.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

data class MoviesAnywhereAuthModel(
        @SerializedName("auth_code") val authCode: String
)
