/*
 * Shows a product preview in an AuctionView, always behind the tap-to-reveal overlay, and passes
 * body and reveal taps to settable callbacks along with this holder and its adapter position.
 */
package com.galroza.rewardsapp.ui.dealssteals.adapters

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.ui.views.auctionview.AuctionView
import com.galroza.rewardsapp.ui.views.auctionview.AuctionViewModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class TopDealViewHolder(@IdRes auctionViewId: Int, itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val dealView = itemView.findViewById<AuctionView>(auctionViewId)

    var itemClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null
    var revealClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    init {
        // Listeners are looked up on each tap, so they can be set after construction, and
        // adapterPosition is read at tap time rather than at bind time.
        dealView.setOnClickListener { itemClickListener?.invoke(this, adapterPosition) }
        dealView.setTapToRevealClickListener { revealClickListener?.invoke(this, adapterPosition) }
    }

    /**
     * A top deal is shown behind its tap-to-reveal overlay.
     */
    fun bind(deal: ProductPreviewUIModel) {
        dealView.bind(AuctionViewModel.Builder(deal).showTapToReveal(true).build())
    }
}
