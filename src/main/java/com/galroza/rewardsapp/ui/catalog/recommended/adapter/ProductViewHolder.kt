/*
 * Wraps a single ProductView in a RecyclerView row and delegates bind to that view. Clicks on the
 * view are forwarded to an optional callback, along with the holder and its adapter position read
 * at click time.
 */
package com.galroza.rewardsapp.ui.catalog.recommended.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.views.ProductView
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class ProductViewHolder(itemView: View,
                        itemOnClickListener: ((RecyclerView.ViewHolder, Int) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {

    private val productView: ProductView = itemView.findViewById(R.id.productView)

    init {
        productView.setOnClickListener {
            itemOnClickListener?.invoke(this, adapterPosition)
        }
    }

    fun bind(product: ProductPreviewUIModel) {
        productView.bind(product)
    }

}
