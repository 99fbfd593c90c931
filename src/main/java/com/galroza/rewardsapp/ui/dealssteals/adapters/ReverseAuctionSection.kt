/*
 * Shows the reverse-auction products as one AuctionView per item, under a header that reports
 * clicks to helpClickListener. Both listeners are copied into each holder when the holder is
 * created. They must be set before the adapter builds holders; reassigning them later does not
 * reach holders that already exist.
 */
package com.galroza.rewardsapp.ui.dealssteals.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.views.auctionview.AuctionView
import com.galroza.rewardsapp.ui.views.auctionview.AuctionViewModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class ReverseAuctionSection : Section(
        SectionParameters.Builder(R.layout.view_holder_reverse_auction)
                .headerResourceId(R.layout.view_holder_reverse_auction_header)
                .build()
) {

    /**
     * Read only when a header holder is created.
     */
    var helpClickListener: (() -> Unit)? = null
    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    /**
     * A null list gives zero rows.
     */
    var items: List<ProductPreviewUIModel>? = null

    override fun getContentItemsTotal(): Int = items?.size ?: 0

    override fun getHeaderViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = SectionHeaderViewHolder(view)
        // A copy is taken here, so replacing helpClickListener later leaves this holder with the
        // old lambda.
        viewHolder.clickListener = helpClickListener

        return viewHolder
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        val viewHolder = SectionViewHolder(view)
        viewHolder.clickListener = itemClickListener

        return viewHolder
    }

    /**
     * Only item rows are bound. The header carries no data and keeps its inflated content.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (holder is SectionViewHolder) {
            items?.get(position)?.let { model -> holder.bind(model) }
        }
    }


    class SectionHeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var clickListener: (() -> Unit)? = null

        init {
            itemView.setOnClickListener {
                clickListener?.invoke()
            }
        }
    }

    class SectionViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Found once per holder and reused on every bind.
         */
        private val auctionView = itemView.findViewById<AuctionView>(R.id.reverseAuction)
        var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

        init {
            itemView.setOnClickListener {
                // adapterPosition is read at click time and is counted across the whole adapter,
                // not within this section. It can be RecyclerView.NO_POSITION (-1) while a layout
                // change is pending.
                clickListener?.invoke(this, adapterPosition)
            }
        }

        fun bind(product: ProductPreviewUIModel) {
            // A new AuctionViewModel wraps the product on each bind.
            val viewModel = AuctionViewModel(product = product)
            auctionView.bind(viewModel)
        }
    }
}
