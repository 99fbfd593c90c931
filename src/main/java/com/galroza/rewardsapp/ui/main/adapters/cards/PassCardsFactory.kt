/*
 * Singleton factory that wraps each inflated card view in a PassCardViewHolder for a card adapter.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

import com.galroza.rewardsapp.ui.main.earn.PassCardViewHolder

object PassCardsFactory: CardsViewHolderFactory {
    override fun create(itemView: View): PassCardViewHolder {
        return PassCardViewHolder(itemView)
    }
}
