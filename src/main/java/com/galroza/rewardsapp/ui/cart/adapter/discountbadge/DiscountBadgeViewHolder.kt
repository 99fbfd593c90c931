/*
 * Shows one discount code and reports taps on its close icon back to the listener that
 * DiscountBadgeAdapter assigned.
 */
package com.galroza.rewardsapp.ui.cart.adapter.discountbadge

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.DiscountUIModel

class DiscountBadgeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val discountBadgeText = itemView.findViewById<TextView>(R.id.discountBadgeText)
    private val closeDiscountBadge = itemView.findViewById<ImageView>(R.id.closeDiscountBadge)
    var closeListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    init {
        closeDiscountBadge.setOnClickListener {
            // Passes the holder itself and its current adapter position, so the caller can find
            // which discount to remove.
            closeListener?.invoke(this, adapterPosition)
        }
    }

    fun bind(discount: DiscountUIModel) {
        discountBadgeText.text = discount.code
    }
}
