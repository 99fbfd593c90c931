/*
 * Card list item for passes. It shows a title and description with the action text hidden and
 * loads the card image with a cross-fade. Clicks are reported through the inherited clickListener
 * together with the item's adapter position.
 */
package com.galroza.rewardsapp.ui.main.earn

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.android.margin
import com.galroza.rewardsapp.extensions.android.setPadding
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.ui.main.adapters.cards.CardViewHolder

class PassCardViewHolder(itemView: View) : CardViewHolder(itemView) {

    private val titleText = itemView.findViewById<TextView>(R.id.titleText)
    private val descriptionText = itemView.findViewById<TextView>(R.id.descriptionText)
    private val actionText = itemView.findViewById<TextView>(R.id.actionText)
    /**
     * The image is fitted inside padding of 44 dp, converted to pixels, rather than filling the
     * view.
     */
    private val eventImage = itemView.findViewById<ImageView>(R.id.eventImageNew)
        .also {
            it.scaleType = ImageView.ScaleType.FIT_CENTER
            it.setPadding(itemView.context.dpToPx(44))
        }

    /**
     * Visibility and margin are set once per holder, because bind only changes the text, colors,
     * background and image.
     */
    init {
        titleText.visible()
        descriptionText.visible()
        actionText.gone()
        descriptionText.margin(bottom = 16f)

        // The position is read when the click happens, so a reused or moved holder reports its
        // current position. If clickListener is null, the click does nothing.
        itemView.setOnClickListener { clickListener?.invoke(this, bindingAdapterPosition) }
    }

    override fun bind(card: Card) {
        titleText.text = card.title
        titleText.setTextColor(itemView.getColor(card.titleColorRes))

        descriptionText.text = card.subtitle

        // cardBackgroundColor is used directly as a color value, while the title color is a
        // resource id resolved through getColor.
        itemView.setBackgroundColor(card.cardBackgroundColor)

        Glide.with(itemView).loadCrossFade(card.imageUrl).into(eventImage)
    }

}
