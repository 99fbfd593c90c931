/*
 * Holds one card carousel section's title, optional card list, the factory that adapters build
 * holders from, and an optional click callback.
 */
package com.galroza.rewardsapp.ui.main.adapters

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.ui.main.adapters.cards.CardsViewHolderFactory

class CardsSectionModel(val title: String, val items: List<Card>? = null, val factory: CardsViewHolderFactory,
                        val clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null)
