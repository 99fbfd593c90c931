/*
 * Full product detail model that extends ApiProductPreview with per-color images, swatches,
 * ratings, redemption count, additional info, similar products and stock, so it can be passed
 * wherever a preview is expected.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.network.models.products.additionalinfo.ApiAdditionalInfoModel

/**
 * The ten unannotated parameters are not properties here: they are handed to the parent in its
 * order, with subname fourth, and Gson fills them through the parent's keys.
 */
class ApiProduct(
    id: String,
    sku: String,
    name: String,
    initialPrice: Double,
    actualPrice: Double,
    isSale: Boolean,
    isNew: Boolean,
    imageUrl: String,
    subname: String?,
    category: String,
    @SerializedName("images") val images: List<ApiProductImage>,
    @SerializedName("colors") val colors: List<ApiProductColor>,
    @SerializedName("rating") val rating: Float,
    @SerializedName("rated_users_count") val ratedUsersCount: Int,
    @SerializedName("shipping_message") val shippingMessage: String?,
    @SerializedName("redeemed_users_count") val redeemedUsersCount: Int,
    @SerializedName("additional_info") val additionalInfo: List<ApiAdditionalInfoModel>,
    @SerializedName("similar_products") val similarProducts: List<ApiProductPreview>,
    @SerializedName("url") val url: String,
    @SerializedName("stock_quantity") val stockQuantity: Int?
) : ApiProductPreview(
    id,
    sku,
    name,
    subname,
    initialPrice,
    actualPrice,
    isSale,
    isNew,
    imageUrl,
    category
) {
}
