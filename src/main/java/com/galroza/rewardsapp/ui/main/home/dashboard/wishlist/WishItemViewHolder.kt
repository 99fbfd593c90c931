/*
 * Binds one wish-list card: the product image loads with a cross-fade, the item's point cost is
 * shown as lower-cased text, and an arc bar is set with the cost as its maximum and the user's
 * balance as its current value. Row clicks go to clickListener, which the adapter assigns just
 * after creating the holder.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.wishlist

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getString
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.views.ArcProgressBar
import com.galroza.rewardsapp.uimodels.WishItemUIModel

import android.view.View

import kotlin.math.roundToLong

class WishItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val pointsProgress: ArcProgressBar = itemView.findViewById(R.id.pointsArcProgress)
    private val productImage: ImageView = itemView.findViewById(R.id.productImage)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)

    init {
        // The listener is read when the click happens, not here, so one assigned after
        // construction still receives clicks; the position may be NO_POSITION while the holder is
        // being removed.
        itemView.setOnClickListener { clickListener?.invoke(this, bindingAdapterPosition) }
    }

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    fun bind(wishItem: WishItemUIModel, pointsBalance: Double) {
        Glide.with(itemView.context).loadCrossFade(wishItem.imageUrl).into(productImage)
        // Points are truncated to Int before formatting, e.g. 1499.9 becomes 1499.
        descriptionText.text = getString(
            R.string.product_points_string,
            wishItem.points.toInt().format()
        ).lowercase()
        pointsProgress.apply {
            // max truncates the cost while currentValue rounds the balance, e.g. cost 100.9 and
            // balance 99.6 give max 100 and current 100.
            max = wishItem.points.toLong()
            currentValue = pointsBalance.roundToLong()
        }
    }
}
