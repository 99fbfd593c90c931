/*
 * Renders a Card in the redesigned news-feed layout and reuses CardViewHolder's clickListener for
 * taps anywhere on the row. The like image starts hidden and the title and description start
 * visible. bind loads the image with a cross-fade, fills in the title and subtitle, shows the
 * action label only when it has text, and takes the title and background colours from the card.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.main.adapters.cards.Card
import com.galroza.rewardsapp.ui.main.adapters.cards.CardViewHolder

class RedesignCardViewHolder(itemView: View) : CardViewHolder(itemView) {
    private val titleText: TextView = itemView.findViewById(R.id.titleText)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
    private val actionText: TextView = itemView.findViewById(R.id.actionText)
    private val eventImage: ImageView = itemView.findViewById(R.id.eventImageNew)
    private val eventLikeImage: ImageView = itemView.findViewById(R.id.likeImage)

    init {
        titleText.visible()
        descriptionText.visible()
        eventLikeImage.invisible()
        itemView.setOnClickListener {
            clickListener?.invoke(this, bindingAdapterPosition)
        }
    }

    override fun bind(card: Card) {
        Glide.with(itemView)
            .loadCrossFade(card.imageUrl)
            .into(eventImage)
        descriptionText.text = card.subtitle
        // A blank or whitespace-only action text hides the label with GONE, so it takes no layout
        // space.
        if (card.clickToAction.isNotEmpty() && card.clickToAction.isNotBlank()) {
            actionText.visibility = View.VISIBLE
            actionText.text = card.clickToAction
        } else {
            actionText.visibility = View.GONE
        }

        titleText.text = card.title
        // A titleColorRes of 0 falls back to a fixed #FFFF00 title colour; any other value is
        // resolved as a colour resource against the row's context.
        if (card.titleColorRes != 0) {
            titleText.setTextColor(ContextCompat.getColor(itemView.context, card.titleColorRes!!))
        } else {
            titleText.setTextColor(Color.parseColor("#FFFF00"))
        }
        // Masking with 0xFFFFFF keeps only the RGB bits, and they are formatted as six hex digits,
        // so any alpha is dropped and the background is opaque; e.g. 0x80123456 becomes "#123456".
        itemView.setBackgroundColor( Color.parseColor(java.lang.String.format("#%06X", 0xFFFFFF and card.cardBackgroundColor)))
    }
}
