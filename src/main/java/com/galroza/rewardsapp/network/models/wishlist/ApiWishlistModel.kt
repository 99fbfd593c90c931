/*
 * Describes a whole wishlist and its products as read from JSON. Every field is nullable, so
 * callers must handle any missing key coming through as null.
 */
package com.galroza.rewardsapp.network.models.wishlist

import com.google.gson.annotations.SerializedName

data class ApiWishlistModel(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("creation_date")
    val creationDate: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("public")
    val public: Boolean?,
    @SerializedName("products")
    val products: List<ApiWishlistProduct>?
)
