/*
 * Wraps one inflated product row. Taps on its productView go to an optional listener, along with
 * the holder and its adapter position, and bind hands the model straight to that view.
 */
package com.galroza.rewardsapp.ui.main.home.newsfeednew

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.views.NewsFeedProductView

class NewsFeedProductViewHolder(itemView: View,
                                itemOnClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)?) : RecyclerView.ViewHolder(itemView) {
    private val productView: NewsFeedProductView = itemView.findViewById(R.id.productView)

    init {
        productView.setOnClickListener {
            // The position is read when the tap happens, not when the row was bound, so it follows
            // later moves; RecyclerView reports NO_POSITION if the holder is no longer bound.
            itemOnClickListener?.invoke(this, bindingAdapterPosition)
        }
    }

    fun bind(product: NewsFeedProductModel) = productView.bind(product)
}
