package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the earn tab content.
 */
class ApiEarnModel(
        @SerializedName("hero")
        val hero: ApiHeroModel,

        @SerializedName("gaming")
        val gaming: ApiCardsListModel,

        @SerializedName("discs")
        val discs: ApiCardsListModel,

        @SerializedName("tickets")
        val tickets: ApiCardsListModel,

        @SerializedName("other")
        val other: ApiCardsListModel
)
