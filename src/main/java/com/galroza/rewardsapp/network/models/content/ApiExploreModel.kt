package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

/**
 * Model for the response of the explore tab content.
 */
class ApiExploreModel(
        @SerializedName("hero")
        val hero: ApiHeroModel,

        @SerializedName("movies")
        val movies: ApiCardsListModel,

        @SerializedName("tv")
        val tv: ApiCardsListModel,

        @SerializedName("gaming")
        val gaming: ApiCardsListModel,

        @SerializedName("music")
        val music: ApiCardsListModel,

        @SerializedName("electronics")
        val electronics: ApiCardsListModel
)
