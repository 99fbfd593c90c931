/*
 * Holds the redeem content response as Gson parses it, mapping each @SerializedName key to one
 * field: a hero block, four card lists and a winners list.
 */
package com.galroza.rewardsapp.network.models.content

import com.google.gson.annotations.SerializedName

class ApiRedeemModel(
    @SerializedName("hero") val hero: ApiHeroModel,
    @SerializedName("catalog") val catalog: ApiCardsListModel,
    @SerializedName("deals") val deals: ApiCardsListModel,
    @SerializedName("events") val events: ApiCardsListModel,
    @SerializedName("ultimate") val ultimate: ApiCardsListModel,
    @SerializedName("winners") val winners: ApiWinnersCircleListModel
)
