/*
 * Shows one interest as an icon whose drawable depends on the interest name and whether it is
 * selected. Taps are reported to an optional listener along with the holder and its position. bind
 * sets the accessibility label from the raw interest text, then matches the lowercased name
 * against a fixed set of six names. Each name has an active and a default drawable.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel

class YourInterestHeaderItemViewHolder(itemView: View,
                                       itemOnClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)?) : RecyclerView.ViewHolder(itemView) {
    private val interestImg: ImageView = itemView.findViewById(R.id.interestImg)

    init {
        itemView.setOnClickListener {
            itemOnClickListener?.invoke(this, bindingAdapterPosition)
        }
    }
    fun bind(model: UserInterestModel) {
        // The original text, not its lowercased form, is used as the label.
        interestImg.contentDescription = model.interest
        if (model.isSelected) {
            // The match ignores case; e.g. "TV Shows" with isSelected true lowercases to "tv
            // shows" and gets ic_tv_active, the same icon as "tv".
            when (model.interest.lowercase()) {
                "music" -> {
                    interestImg.setImageResource(R.drawable.ic_music_active)
                }
                "tv shows" -> {
                    interestImg.setImageResource(R.drawable.ic_tv_active)
                }
                "tv" -> {
                    interestImg.setImageResource(R.drawable.ic_tv_active)
                }
                "movies" -> {
                    interestImg.setImageResource(R.drawable.ic_movies_active)
                }
                "gaming" -> {
                    interestImg.setImageResource(R.drawable.ic_game_active)
                }
                "electronics" -> {
                    interestImg.setImageResource(R.drawable.ic_electronics_active)
                }
            }
        } else {
            // A name outside these six sets no image here, so a recycled view keeps whatever icon
            // it showed before.
            when (model.interest.lowercase()) {
                "music" -> {
                    interestImg.setImageResource(R.drawable.ic_music_default)
                }
                "tv shows" -> {
                    interestImg.setImageResource(R.drawable.ic_tv_default)
                }
                "tv", -> {
                    interestImg.setImageResource(R.drawable.ic_tv_default)
                }
                "movies" -> {
                    interestImg.setImageResource(R.drawable.ic_movies_default)
                }
                "gaming" -> {
                    interestImg.setImageResource(R.drawable.ic_game_default)
                }
                "electronics" -> {
                    interestImg.setImageResource(R.drawable.ic_electronics_default)
                }
            }
        }
    }
}
