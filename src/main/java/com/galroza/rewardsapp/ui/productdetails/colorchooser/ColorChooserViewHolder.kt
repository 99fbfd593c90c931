/*
 * Shows one color swatch with a selection indicator and reports taps through clickListener, which
 * the adapter assigns when it creates the holder.
 */
package com.galroza.rewardsapp.ui.productdetails.colorchooser

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.android.visibleInvisible
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.uimodels.product.ProductColorUIModel

internal class ColorChooserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val colorImageView: ImageView = itemView.findViewById(R.id.colorImageView)
    private val selectionIndicatorView: View = itemView.findViewById(R.id.selectionIndicatorView)

    var clickListener: ((RecyclerView.ViewHolder, Int) -> Unit)? = null

    init {
        // Reads adapterPosition at tap time, so the reported index follows moves; it can be
        // RecyclerView.NO_POSITION while the holder is being removed.
        itemView.setOnClickListener { clickListener?.invoke(this, adapterPosition) }
    }

    fun bind(color: ProductColorUIModel, selectedColorPosition: Int) {
        Glide.with(itemView.context).loadCrossFade(color.swatch).into(colorImageView)
        // Compares this holder's adapter position with the adapter's selected index, so only the
        // matching row shows the indicator.
        selectionIndicatorView.visibleInvisible(adapterPosition == selectedColorPosition)
    }

}
