/*
 * Lists the four card kinds that CardInfoUIModel decodes from short codes.
 */
package com.galroza.rewardsapp.uimodels.card

enum class CardType {
    NEW_SONY_CARD,
    OLD_SONY_CARD,
    NEW_PS_CARD,
    OLD_PS_CARD,
}
