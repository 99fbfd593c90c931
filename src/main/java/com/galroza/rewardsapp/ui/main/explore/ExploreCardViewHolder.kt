/*
 * Binds one explore card to a reusable list row. The constructor looks up the title, description,
 * action and image views once and makes the action and description views visible. Each bind call
 * then loads the card image through Glide and fills and colors the text views from the Card.
 */
package com.galroza.rewardsapp.ui.main.explore

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.ui.main.adapters.cards.CardViewHolder

class ExploreCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    private val titleText: TextView = itemView.findViewById(R.id.titleText)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
    private val actionText: TextView = itemView.findViewById(R.id.actionText)
    private val eventImage: ImageView = itemView.findViewById(R.id.eventImageNew)

    /**
     * Runs once per holder, not on every bind. bind never changes the visibility of these two
     * views, so they stay visible for every card shown in this row.
     */
    init {
        itemView.isClickable = true
        actionText.visible()
        descriptionText.visible()
    }

    override fun bind(card: Card) {
        // Glide ties the request to the row view. Loading into the same ImageView on a rebind
        // replaces the earlier request for it, so a recycled row does not keep loading the
        // previous card's image.
        Glide.with(itemView)
            .loadCrossFade(card.imageUrl)
            .into(eventImage)

        actionText.text = card.clickToAction
        descriptionText.text = card.subtitle
        titleText.text = card.title
        titleText.setTextColor(itemView.getColor(card.titleColorRes))
        // A title of only whitespace, such as "  ", counts as blank, so false is passed here. Its
        // text and color are still set above either way.
        titleText.visibleGone(card.title.isNotBlank())
    }
}
