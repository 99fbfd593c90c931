/*
 * Summary product model used for item lists and as the base of ApiProduct, which is why it is
 * open.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

/**
 * Keeps both an initial and an actual price next to the sale and new flags, and the category_id
 * key fills category.
 */
open class ApiProductPreview(
    @SerializedName("id") val id: String,
    @SerializedName("SKU") val sku: String,
    @SerializedName("name") val name: String?,
    @SerializedName("subname") val subname: String?,
    @SerializedName("initial_price") val initialPrice: Double,
    @SerializedName("actual_price") val actualPrice: Double,
    @SerializedName("is_sale") val isSale: Boolean,
    @SerializedName("is_new") val isNew: Boolean,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("category_id") val category: String

) {
}
