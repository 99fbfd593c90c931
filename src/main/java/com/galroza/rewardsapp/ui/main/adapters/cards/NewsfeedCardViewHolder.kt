/*
 * Fills the news feed card layout from a Card. It loads the image with Glide, sets the title and
 * subtitle text, and colors the title from its resource, or with a fixed color when no resource is
 * given. Unlike DefaultCardViewHolder, it never hides empty text and has no action label.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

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

class NewsfeedCardViewHolder(itemView: View): CardViewHolder(itemView){
    private val titleText: TextView = itemView.findViewById(R.id.titleText)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
    private val eventImage: ImageView = itemView.findViewById(R.id.eventImage)
    private val eventLikeImage: ImageView = itemView.findViewById(R.id.likeImage)

    init {
        titleText.visible()
        descriptionText.visible()
        eventLikeImage.invisible()


        itemView.setOnClickListener {
            // The position may be RecyclerView.NO_POSITION (-1) if the click arrives while the
            // holder is not bound.
            clickListener?.invoke(this, adapterPosition)
        }
    }

    override fun bind(card: Card) {
        Glide
            .with(itemView)
            .loadCrossFade(card.imageUrl)
            .into(eventImage)

        // Set on every bind, so an empty subtitle clears old text on a recycled view while the
        // view stays visible.
        descriptionText.text = card.subtitle
        titleText.text = card.title
        // A resource id of 0 means no color is set, so the title gets the parsed fixed color
        // instead of a getColor call with an invalid id.
        if(card.titleColorRes != 0){
            titleText.setTextColor(ContextCompat.getColor(itemView.context, card.titleColorRes))
        }else{
            titleText.setTextColor(Color.parseColor("#FFFF00"))
        }
    }
}
