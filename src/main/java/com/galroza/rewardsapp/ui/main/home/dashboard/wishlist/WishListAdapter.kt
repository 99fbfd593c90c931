/*
 * Adapter for the dashboard wish list. It holds a nullable list of items, one points balance
 * shared by every row, and a click callback that is copied into each new holder. A null list shows
 * no rows.
 */
package com.galroza.rewardsapp.ui.main.home.dashboard.wishlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.WishItemUIModel

class WishListAdapter : RecyclerView.Adapter<WishItemViewHolder>() {

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var wishList: List<WishItemUIModel>? = null
    /**
     * Passed into every bind; changing it only affects rows bound afterwards.
     */
    var pointsBalance: Double = 0.0

    override fun getItemCount() = wishList?.size ?: 0

    override fun onBindViewHolder(holder: WishItemViewHolder, position: Int) {
        wishList?.get(position)?.let { holder.bind(it, pointsBalance) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = WishItemViewHolder(
        LayoutInflater.from(parent.context).inflate(
            R.layout.view_holder_dashboard_wish_item,
            parent, false
        )
    ).apply {
        // Copied once at creation, so replacing the adapter's listener later does not reach
        // holders that already exist.
        clickListener = this@WishListAdapter.clickListener
    }
}
