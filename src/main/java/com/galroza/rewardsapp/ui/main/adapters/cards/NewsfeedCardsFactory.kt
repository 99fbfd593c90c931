/*
 * Singleton factory that wraps each inflated card view in a NewsfeedCardViewHolder.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

object NewsfeedCardsFactory : CardsViewHolderFactory {
    override fun create(itemView: View): NewsfeedCardViewHolder {
        return NewsfeedCardViewHolder(itemView)
    }
}
