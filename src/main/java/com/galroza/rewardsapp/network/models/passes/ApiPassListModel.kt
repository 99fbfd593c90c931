/*
 * Wraps an items array of passes for Gson, which builds each element as a plain ApiPassModel.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName

class ApiPassListModel(
    @SerializedName("items") val items: List<ApiPassModel>
)
