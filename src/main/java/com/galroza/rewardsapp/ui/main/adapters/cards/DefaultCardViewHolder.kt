/*
 * Fills the default card layout from a Card. It loads the image with Glide, shows or hides the
 * action text and adjusts the description's bottom margin to match, then sets and colors the
 * title. Because holders are reused, bind sets the action text and the description in both
 * branches, so values from a previous card don't carry over. Clicks go to the listener inherited
 * from CardViewHolder.
 */
package com.galroza.rewardsapp.ui.main.adapters.cards

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.invisible
import com.galroza.rewardsapp.extensions.android.layoutParams
import com.galroza.rewardsapp.extensions.android.margin
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.loadCrossFade

class DefaultCardViewHolder(itemView: View): CardViewHolder(itemView){
    private val titleText: TextView = itemView.findViewById(R.id.titleText)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
    private val actionText: TextView = itemView.findViewById(R.id.actionText)
    private val eventImage: ImageView = itemView.findViewById(R.id.eventImageNew)
    private val eventLikeImage: ImageView = itemView.findViewById(R.id.likeImage)
    /**
     * Bottom margin read from the inflated layout before any bind changes it, later used to
     * restore the margin when a card has an action text. It is 0 if the params are not margin
     * params.
     */
    private val descriptionBottomMargin: Int =
        (descriptionText.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    /**
     * Views start visible here; bind may hide them, and bind makes them visible again when the
     * holder is recycled.
     */
    init {
        titleText.visible()
        descriptionText.visible()
        actionText.visible()
        eventLikeImage.invisible()


        itemView.setOnClickListener {
            clickListener?.invoke(this, bindingAdapterPosition)
        }
    }

    override fun bind(card: Card) {
        // Glide cancels the previous load on the same ImageView, so a recycled holder does not
        // show a late image from an earlier card.
        Glide
            .with(itemView)
            .loadCrossFade(card.imageUrl)
            .into(eventImage)

        // With action text: the text is shown and the description gets its original bottom margin
        // back. Without it: the action view is gone and the bottom margin becomes 16.
        if(card.clickToAction.isNotEmpty()){
            actionText.text = card.clickToAction
            actionText.visible()
            // requestLayout makes the restored margin take effect on the next layout pass.
            descriptionText.layoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = descriptionBottomMargin }
            descriptionText.requestLayout()
        }else{
            actionText.gone()
            descriptionText.margin(bottom = 16f)
        }
        titleText.text = card.title
        // There is no fallback here: titleColorRes must be a valid color resource id, or
        // ContextCompat.getColor throws.
        titleText.setTextColor(ContextCompat.getColor(itemView.context, card.titleColorRes))

        // An empty subtitle hides the description; a later non-empty card sets text and shows it
        // again.
        if(card.subtitle.isEmpty()){
            descriptionText.visibility = View.GONE
        }else{
            descriptionText.text = card.subtitle
            descriptionText.visible()
        }
    }
}
