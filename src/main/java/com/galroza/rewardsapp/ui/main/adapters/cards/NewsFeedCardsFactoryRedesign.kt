/*
 * Singleton factory that wraps each inflated card view in a RedesignCardViewHolder, returned as
 * the base CardViewHolder type.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

import com.galroza.rewardsapp.ui.main.home.newsfeednew.RedesignCardViewHolder

object NewsFeedCardsFactoryRedesign: CardsViewHolderFactory {
    override fun create(itemView: View): CardViewHolder {
        return RedesignCardViewHolder(itemView)
    }
}
