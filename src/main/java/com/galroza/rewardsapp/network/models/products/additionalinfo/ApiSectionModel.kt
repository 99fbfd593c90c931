/*
 * Middle level of product info: an optionally titled section holding detail groups.
 */
package com.galroza.rewardsapp.network.models.products.additionalinfo

import com.google.gson.annotations.SerializedName

class ApiSectionModel(
        @SerializedName("title") val title: String?,
        @SerializedName("details") val details: List<ApiDetailsModel>
)
