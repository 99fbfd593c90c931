/*
 * Carries one product inside a wishlist as Gson builds it from JSON. It holds ids and quantities,
 * the brand, text and page fields, a Double price and an image reference.
 */
package com.galroza.rewardsapp.network.models.wishlist

import com.google.gson.annotations.SerializedName

/**
 * Reads both id and product_id, the same pair of keys ApiWishlistItem reads. In Kotlin only brand
 * is nullable, and the text fields declare empty-string defaults.
 */
data class ApiWishlistProduct(
    @SerializedName("id")
    val id: String,
    @SerializedName("product_id")
    val productId: String,
    @SerializedName("purchased_quantity")
    val purchasedQuantity: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("short_description")
    val shortDescription: String = "",
    @SerializedName("long_description")
    val longDescription: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("page_description")
    val pageDescription: String = "",
    @SerializedName("page_title")
    val pageTitle: String = "",
    @SerializedName("price")
    val price: Double,
    @SerializedName("image")
    val image: String = ""
)
