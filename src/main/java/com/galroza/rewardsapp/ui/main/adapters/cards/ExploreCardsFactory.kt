/*
 * Singleton factory for card adapters: each holder it creates is an ExploreCardViewHolder wrapping
 * the inflated view.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

import com.galroza.rewardsapp.ui.main.explore.ExploreCardViewHolder

object ExploreCardsFactory: CardsViewHolderFactory {
    override fun create(itemView: View): ExploreCardViewHolder {
        return ExploreCardViewHolder(itemView)
    }
}
