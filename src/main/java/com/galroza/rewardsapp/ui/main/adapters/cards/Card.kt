/*
 * Describes the display data a card provides; each view holder's bind reads these values to fill
 * its views.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import androidx.annotation.ColorRes

interface Card {
    @get:ColorRes
    val titleColorRes: Int
    val cardBackgroundColor: Int
    val title: String
    val subtitle: String
    val clickToAction: String
    val imageUrl: String
}
