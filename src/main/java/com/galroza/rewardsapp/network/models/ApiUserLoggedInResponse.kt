package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

/**
 * Model to represent the response of a successful login request.
 */
class ApiUserLoggedInResponse(
        @SerializedName("auth_type")
        val authType: String,

        @SerializedName("customer_id")
        val customerId: String,

        @SerializedName("email")
        val email: String,

        @SerializedName("first_name")
        val firstName: String,

        @SerializedName("last_name")
        val lastName: String,

        @SerializedName("login")
        val login: String,

        @SerializedName("customer_no")
        val customerNo: String,

        @SerializedName("token")
        val token: String? = null
)
