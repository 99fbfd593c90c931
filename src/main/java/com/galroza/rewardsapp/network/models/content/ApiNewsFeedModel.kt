package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the news feed content component.
 */
class ApiNewsFeedModel(
        @SerializedName("hero")
        val hero: ApiHeroModel,

        @SerializedName("cards")
        val cards: ApiCardsListModel
)
