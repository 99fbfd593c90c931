/*
 * Maps brand names from the API to enum values; an unknown name gives null.
 */
package com.galroza.rewardsapp.uimodels.profile

enum class CardBrand(val apiName: String) {
    PLAYSTATION_CARD("playstation card"),
    SONY_CARD("sony card");

    companion object {
        private val map = values().associateBy(CardBrand::apiName)

        fun from(apiName: String) = map[apiName]
    }
}
