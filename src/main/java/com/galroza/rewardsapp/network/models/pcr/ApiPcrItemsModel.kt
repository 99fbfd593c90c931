/*
 * Gson model holding the JSON "items" array as a list of ApiPcrItemModel.
 */
package com.galroza.rewardsapp.network.models.pcr

import com.google.gson.annotations.SerializedName

data class ApiPcrItemsModel (
    @SerializedName("items")
    val items: List<ApiPcrItemModel>
)
