/*
 * Request body for adding a product to a wishlist, which Gson writes out under the snake_case keys
 * named on each field.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

class ApiAddProductToWishlistBody(
    @SerializedName("email") val email: String,
    @SerializedName("customer_no") val customerNo: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("quantity") val quantity: Int

) {
    companion object {
        /**
         * Copies productId and quantity from an existing wishlist entry unchanged and pairs them
         * with the customer's email and number.
         */
        fun from(email: String, customerNo: String, wishlistProduct: ApiProductWishlist): ApiAddProductToWishlistBody {
            return ApiAddProductToWishlistBody(email, customerNo, wishlistProduct.productId, wishlistProduct.quantity)
        }
    }
}
