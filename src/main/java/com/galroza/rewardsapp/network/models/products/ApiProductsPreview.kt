/*
 * Response wrapper whose items key holds a list of product previews.
 */
package com.galroza.rewardsapp.network.models.products

import com.google.gson.annotations.SerializedName

data class ApiProductsPreview(
    @SerializedName("items") val items: List<ApiProductPreview>
)
