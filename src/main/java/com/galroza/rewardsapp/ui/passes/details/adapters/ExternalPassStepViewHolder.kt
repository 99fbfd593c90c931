/*
 * Shows one Card as a clickable step. The card's image is loaded into the image view with a Glide
 * cross-fade, and its title and subtitle fill the two text views.
 */
package com.galroza.rewardsapp.ui.passes.details.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.ui.main.adapters.cards.CardViewHolder

class ExternalPassStepViewHolder(itemView: View) : CardViewHolder(itemView) {
    private val descriptionText = itemView.findViewById<TextView>(R.id.descriptionText)
    private val titleText = itemView.findViewById<TextView>(R.id.titleText)
    private val actionText = itemView.findViewById<TextView>(R.id.actionText)
    private val eventImage = itemView.findViewById<ImageView>(R.id.eventImage)

    /**
     * This setup runs once when the holder is created. bind only replaces content, so recycled
     * holders keep the clickable state and the visible text views.
     */
    init {
        itemView.isClickable = true
        titleText.visible()
        descriptionText.visible()
    }

    override fun bind(card: Card) {
        // Each into call on eventImage replaces the earlier Glide request for that view, so a
        // recycled holder does not show a stale image.
        Glide.with(itemView).loadCrossFade(card.imageUrl).into(eventImage)
        titleText.text = card.title
        descriptionText.text = card.subtitle
    }
}
