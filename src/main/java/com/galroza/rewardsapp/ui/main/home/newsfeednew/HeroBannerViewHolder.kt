package com.galroza.rewardsapp.ui.main.home.newsfeednew

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.layoutParams
import com.galroza.rewardsapp.extensions.android.margin
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.main.adapters.cards.CardViewHolder
import com.galroza.rewardsapp.uimodels.content.HeroUIModel

/**
 * ViewHolder for hero banner.
 * @view : bannerImg : background image
 *          bannerHeading: eyebrow text of the banner
 *         bannerSubHeading : description related to the heading
 *         actionLabel : Button text, hidden when empty.
 *         playImg : shown when the banner has a youtube video.
 */
class HeroBannerViewHolder(itemView: View) : CardViewHolder(itemView) {
    private val bannerImg = itemView.findViewById<ImageView>(R.id.heroBannerImg)
    private val bannerHeading = itemView.findViewById<TextView>(R.id.bannerHeading)
    private val bannerSubHeading = itemView.findViewById<TextView>(R.id.bannerSubHeading)
    private val actionLabel = itemView.findViewById<TextView>(R.id.actionText)
    private val playImg = itemView.findViewById<ImageView>(R.id.imgPlay)
    private val subHeadingBottomMargin: Int =
        (bannerSubHeading.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0

    /**
     * Views are reused by the list, so any state only set conditionally here carries over from an
     * earlier bind.
     */
    fun bind(bannerData: HeroUIModel) {
        Glide.with(itemView)
            .loadCrossFade(bannerData.mediaUrl).into(bannerImg)
        bannerHeading.text = bannerData.eyebrow
        // eyebrowColorRes must be a color resource id, since it is resolved through
        // ContextCompat.getColor against this item's context.
        bannerHeading.setTextColor(
            ContextCompat.getColor(
                itemView.context,
                bannerData.eyebrowColorRes
            )
        )
        bannerSubHeading.text = bannerData.description

        // Hiding the button alone would leave the description flush at the bottom, so a 16 bottom
        // margin replaces the spacing; the else branch makes the label visible again and
        // restores the original margin.
        if (bannerData.actionLabel.isNullOrEmpty()) {
            actionLabel.gone()
            bannerSubHeading.margin(bottom = 16f)
        } else {
            actionLabel.text = bannerData.actionLabel
            actionLabel.visibility = View.VISIBLE
            bannerSubHeading.layoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = subHeadingBottomMargin }
            bannerSubHeading.requestLayout()
        }
        // Play icon is hidden unless a non-blank youtube id is present
        playImg.visibility = View.GONE
        bannerData.youtubeId?.let { youtubeId ->
            if (youtubeId.trim().isNotEmpty()) {
                playImg.visibility = View.VISIBLE
            } else {
                playImg.visibility = View.GONE
            }
        }
    }
}
