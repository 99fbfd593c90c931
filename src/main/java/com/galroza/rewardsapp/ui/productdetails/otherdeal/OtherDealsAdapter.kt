/*
 * Supplies a RecyclerView with one inflated product card per preview model in the fixed list,
 * binding each card by position. It also hands its click callback to each holder when that holder
 * is created.
 */
package com.galroza.rewardsapp.ui.productdetails.otherdeal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel

class OtherDealsAdapter(private val deals: List<ProductPreviewUIModel>) :
    RecyclerView.Adapter<OtherDealsViewHolder>() {
    @LayoutRes
    private val viewHolderLayout = R.layout.view_holder_product
    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return deals.size
    }

    override fun onBindViewHolder(holder: OtherDealsViewHolder, position: Int) {
        holder.bind(deals[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherDealsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewHolderLayout, parent, false)
        return OtherDealsViewHolder(view).apply {
            // The callback is copied once per holder at creation time, so clickListener must be
            // assigned before the RecyclerView creates holders. Reassigning it later does not
            // reach holders that already exist.
            clickListener = this@OtherDealsAdapter.clickListener
        }
    }
}
