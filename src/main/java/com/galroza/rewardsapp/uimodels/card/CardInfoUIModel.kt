/*
 * Converts a card-type API response into a UI model, translating the raw card code into a CardType
 * through a private lookup in the companion.
 */
package com.galroza.rewardsapp.uimodels.card

import com.galroza.rewardsapp.network.models.pcr.ApiPcrCardTypeModel

data class CardInfoUIModel(
    val success: Boolean,
    val multiplier: Double,
    val error: String,
    val cardType: CardType
) {
    companion object {
        private fun mapCardType(cardType: String): CardType {
            // Matching ignores case, so "S0" and "s0" both give OLD_SONY_CARD. Any other code
            // throws IllegalArgumentException, which makes map fail instead of producing a default
            // type.
            return when (cardType.toLowerCase()) {
                "p1" -> CardType.NEW_PS_CARD
                "p0" -> CardType.OLD_PS_CARD
                "s1" -> CardType.NEW_SONY_CARD
                "s0" -> CardType.OLD_SONY_CARD
                else -> throw IllegalArgumentException("Unknown card type: $cardType")
            }
        }

        fun map(model: ApiPcrCardTypeModel): CardInfoUIModel = CardInfoUIModel(
            success = model.success,
            multiplier = model.multiplier,
            error = model.cardType,
            cardType = mapCardType(model.cardType)
        )
    }
}
