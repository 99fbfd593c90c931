package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

/**
 * Body for registering a product-registration user by email.
 */
class ApiRegisterUserModel(
    @SerializedName("email")
    val email: String
)
