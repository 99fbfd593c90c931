package com.galroza.rewardsapp.network.models

import com.google.gson.annotations.SerializedName

/**
 * Body for linking the reviews account: carries only its token.
 */
class ApiLinkBazaarModel(
    @SerializedName("token") val token: String
)
