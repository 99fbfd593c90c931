/*
 * One wishlist entry, a product id and quantity, which ApiAddProductToWishlistBody.from copies
 * into a request.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

class ApiProductWishlist(
    @SerializedName("product_id") val productId: String,
    @SerializedName("quantity") val quantity: Int
) {
}
