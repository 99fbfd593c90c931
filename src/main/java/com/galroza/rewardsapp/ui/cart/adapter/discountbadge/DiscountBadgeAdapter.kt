/*
 * Lists discount codes as removable badges in a RecyclerView. Each row is bound by
 * DiscountBadgeViewHolder, and the adapter's close callback is passed to every holder it creates.
 */
package com.galroza.rewardsapp.ui.cart.adapter.discountbadge

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.DiscountUIModel

class DiscountBadgeAdapter(
    private val discounts: List<DiscountUIModel>
) : RecyclerView.Adapter<DiscountBadgeViewHolder>() {

    private val viewHolderLayout = R.layout.view_holder_discount_badge_item
    var closeListener: ((RecyclerView.ViewHolder, position: Int) -> Unit)? = null

    override fun getItemCount(): Int = discounts.size
    override fun onBindViewHolder(holder: DiscountBadgeViewHolder, position: Int) {
        holder.bind(discounts[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscountBadgeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewHolderLayout, parent, false)
        // This is a one-time copy, so closeListener must be set before rows are created for their
        // close buttons to report.
        return DiscountBadgeViewHolder(view).apply { closeListener = this@DiscountBadgeAdapter.closeListener }
    }
}
