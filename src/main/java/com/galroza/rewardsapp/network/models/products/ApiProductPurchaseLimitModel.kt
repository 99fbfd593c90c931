/*
 * Gson model carrying one integer purchase limit for a product.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

data class ApiProductPurchaseLimitModel(
    @SerializedName("product_purchase_limit") val productPurchaseLimit: Int,
)
