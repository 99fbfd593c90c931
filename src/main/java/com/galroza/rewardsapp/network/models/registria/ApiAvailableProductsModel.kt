/*
 * Wraps a JSON response whose product list sits under the "response" key.
 */
package com.galroza.rewardsapp.network.models.registria

import com.google.gson.annotations.SerializedName

class ApiAvailableProductsModel(
    @SerializedName("response")
    val products: List<ApiAvailableProductModel>
)
