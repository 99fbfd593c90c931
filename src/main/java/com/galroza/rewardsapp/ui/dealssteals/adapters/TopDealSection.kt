/*
 * A one-row section for a single featured deal. The caller passes the row layout and the auction
 * view id, so one class can serve different layouts. Its click and reveal listeners are handed to
 * the TopDealViewHolder when the holder is created.
 */
package com.galroza.rewardsapp.ui.dealssteals.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class TopDealSection(
        holderLayout: Int,
        private val auctionViewId: Int
) : Section(
        SectionParameters.Builder(holderLayout).build()
) {

    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var revealClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    var topDeal: ProductPreviewUIModel? = null

    /**
     * Always one row, even while topDeal is null. In that case the bind below is skipped and the
     * holder keeps whatever it showed before.
     */
    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = TopDealViewHolder(auctionViewId, view)

        // Copied at creation, so both listeners must be set before the adapter builds this holder.
        viewHolder.itemClickListener = itemClickListener
        viewHolder.revealClickListener = revealClickListener

        return viewHolder
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopDealViewHolder) {
            topDeal?.let { deal -> holder.bind(deal) }
        }
    }
}
