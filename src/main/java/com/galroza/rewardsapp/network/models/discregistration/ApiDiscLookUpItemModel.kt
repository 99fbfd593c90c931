/*
 * Describes one disc lookup result and nests its content entries as ApiDiscLookUpContentModel
 * objects.
 */
package com.galroza.rewardsapp.network.models.discregistration

import com.google.gson.annotations.SerializedName

/**
 * Gson builds both lists from JSON arrays, using the declared generic element types.
 */
class ApiDiscLookUpItemModel(@SerializedName("description") val description: String,
                             @SerializedName("type") val type: String,
                             @SerializedName("territories") val territories: List<String>,
                             @SerializedName("contents") val contents: List<ApiDiscLookUpContentModel>)
