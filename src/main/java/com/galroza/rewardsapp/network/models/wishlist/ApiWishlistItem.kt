/*
 * Maps one wishlist entry from JSON by the key in each SerializedName. As a plain class rather
 * than a data class, two instances compare by identity.
 */
package com.galroza.rewardsapp.network.models.wishlist

import com.google.gson.annotations.SerializedName

class ApiWishlistItem(
    @SerializedName("id")
    val id: String,
    @SerializedName("priority")
    val priority: Int,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("public")
    val public: Boolean,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("purchased_quantity")
    val purchasedQuantity: Int
)
