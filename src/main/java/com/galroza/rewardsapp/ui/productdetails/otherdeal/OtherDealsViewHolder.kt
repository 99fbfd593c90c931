/*
 * Holds one product card: it looks up the product and image views once and forwards taps on the
 * whole item to the click callback. On bind, it fills the card from a preview model.
 */
package com.galroza.rewardsapp.ui.productdetails.otherdeal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.getColorCompat
import com.galroza.rewardsapp.ui.views.ProductView
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class OtherDealsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val productView: ProductView = itemView.findViewById(R.id.productView)
    private val imageLayout: View = itemView.findViewById(R.id.imageLayout)
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    init {
        itemView.setOnClickListener {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) while the item is being removed
            // or has not been laid out yet, and that value is passed to the callback unchanged.
            clickListener?.invoke(this, adapterPosition)
        }
    }

    fun bind(product: ProductPreviewUIModel) {
        productView.bind(product)
        itemView.context.run {
            // The image background is reset to white on every bind.
            imageLayout.setBackgroundColor(getColorCompat(R.color.white))
        }
    }
}
