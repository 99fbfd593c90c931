/*
 * Lets a card adapter create a specific CardViewHolder subclass around a view the adapter has
 * already inflated.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View

interface CardsViewHolderFactory {
    fun create(itemView: View): CardViewHolder
}
