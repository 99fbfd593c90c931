/*
 * One tab of extra product info: its label and its ordered sections.
 */
package com.galroza.rewardsapp.network.models.products.additionalinfo

import com.google.gson.annotations.SerializedName

class ApiAdditionalItemModel(
        @SerializedName("tab_name") val tabName: String,
        @SerializedName("info") val info: List<ApiSectionModel>
)
