/*
 * Groups a titled list of content cards, which Gson parses from the title and items keys.
 */
package com.galroza.rewardsapp.network.models.passes

import com.google.gson.annotations.SerializedName
import com.galroza.rewardsapp.network.models.content.ApiCardModel

class ApiPassCompletionStepsModel(
        @SerializedName("title")
        val title: String,
        @SerializedName("items")
        val items: List<ApiCardModel>
)
