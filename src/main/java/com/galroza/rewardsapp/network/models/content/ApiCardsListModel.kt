package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the card list component.
 */
open class ApiCardsListModel(
        @SerializedName("title")
        val title: String?,

        @SerializedName("items")
        val items: List<ApiCardModel>
)
