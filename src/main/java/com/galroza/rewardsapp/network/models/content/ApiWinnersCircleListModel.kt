/*
 * Wraps the winners-circle entries with an optional heading title, parsed by Gson.
 */
package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

data class ApiWinnersCircleListModel(
    @SerializedName("items") val items: List<ApiWinnersCircleItemModel>,
    @SerializedName("title") val title: String?,
)
