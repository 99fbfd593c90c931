/*
 * Loads one image string into the item view with Glide through the loadCrossFade extension; the
 * item view itself is cast to ImageView, so the inflated layout's root must be an ImageView.
 */
package com.galroza.rewardsapp.ui.productdetails.adapters

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.galroza.rewardsapp.extensions.common.loadCrossFade

internal class ProductImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageView by lazy { itemView as ImageView }

    fun bind(image: String) {
        Glide.with(itemView)
                .loadCrossFade(image)
                .into(imageView)
    }
}
