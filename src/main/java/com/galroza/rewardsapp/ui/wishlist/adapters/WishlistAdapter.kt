/*
 * Adapts a nullable wishlist to a RecyclerView, inflating one WishItemViewHolder per row and
 * binding each with the shared user points. The three click listeners are copied into each holder
 * when it is created. The points and list fields send no change notification of their own.
 */
package com.galroza.rewardsapp.ui.wishlist.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.WishItemUIModel

class WishlistAdapter constructor(
        var points: Double = 0.0,
        var wishList: List<WishItemUIModel>? = null
) : RecyclerView.Adapter<WishItemViewHolder>() {

    var deleteClickListener: ((
            holder: RecyclerView.ViewHolder,
            index: Int
    ) -> Unit)? =
            null
    var actionClickListener: ((
            holder: RecyclerView.ViewHolder,
            index: Int
    ) -> Unit)? =
            null
    var infoClickListener: ((
            holder: RecyclerView.ViewHolder,
            index: Int
    ) -> Unit)? =
            null

    /**
     * A null list shows as zero rows.
     */
    override fun getItemCount(): Int {
        return wishList?.size
                ?: 0
    }

    override fun onBindViewHolder(
            holder: WishItemViewHolder,
            position: Int
    ) {
        // Each row is bound with the current adapter-wide points, so a change to points affects a
        // row only when it is rebound.
        wishList?.let {
            it[position]?.let { item ->
                holder.bind(
                        points,
                        item
                )
            }
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): WishItemViewHolder {
        return LayoutInflater.from(parent.context)
                .inflate(
                        R.layout.view_holder_wish_item,
                        parent,
                        false
                )
                .let {
                    WishItemViewHolder(it).apply {
                        // Copied once per holder, so listeners set on the adapter after holders
                        // exist do not reach those holders.
                        deleteClickListener = this@WishlistAdapter.deleteClickListener
                        actionClickListener = this@WishlistAdapter.actionClickListener
                        infoClickListener = this@WishlistAdapter.infoClickListener
                    }
                }
    }
}
