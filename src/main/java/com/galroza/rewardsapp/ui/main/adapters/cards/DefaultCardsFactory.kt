/*
 * Singleton factory that wraps each inflated card view in a DefaultCardViewHolder.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

object DefaultCardsFactory: CardsViewHolderFactory {
    override fun create(itemView: View): DefaultCardViewHolder {
        return DefaultCardViewHolder(itemView)
    }
}
