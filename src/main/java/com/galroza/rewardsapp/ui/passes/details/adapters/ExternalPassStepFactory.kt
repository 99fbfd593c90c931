/*
 * Builds an ExternalPassStepViewHolder for each item view passed in through the
 * CardsViewHolderFactory interface.
 */
package com.galroza.rewardsapp.ui.passes.details.adapters

import android.view.View

import com.galroza.rewardsapp.ui.main.adapters.cards.CardsViewHolderFactory

class ExternalPassStepFactory : CardsViewHolderFactory {
    override fun create(itemView: View) =
        ExternalPassStepViewHolder(itemView)
}
