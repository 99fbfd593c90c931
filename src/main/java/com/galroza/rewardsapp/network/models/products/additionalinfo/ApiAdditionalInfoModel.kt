/*
 * Gson fills this from the extra product info JSON: each optional block is a named tab of
 * sections, and color is a plain string.
 */
package com.galroza.rewardsapp.network.models.products.additionalinfo

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "specification" fills the plural specifications property.
 */
class ApiAdditionalInfoModel(
        @SerializedName("overview") val overview: ApiAdditionalItemModel?,
        @SerializedName("description") val description: ApiAdditionalItemModel?,
        @SerializedName("features") val features: ApiAdditionalItemModel?,
        @SerializedName("specification") val specifications: ApiAdditionalItemModel? ,
        @SerializedName("color") val color: String?,
        @SerializedName("whats_inside") val whatsInside: ApiAdditionalItemModel?
)
