/*
 * Gson request body sending one purchase total under "purchase_total".
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

class ApiPcrPointsRequestBody (
    @SerializedName("purchase_total")
    val purchaseTotal: Double
)
