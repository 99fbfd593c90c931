/*
 * Feeds a nullable, replaceable list of image strings to ProductImageViewHolder, inflating
 * view_holder_product_image for each row and binding the string found at that row's position.
 */
package com.galroza.rewardsapp.ui.productdetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R

internal class ProductImagesAdapter(var images: List<String>? = null)
    : RecyclerView.Adapter<ProductImageViewHolder>() {

    /**
     * A null list yields zero items instead of failing.
     */
    override fun getItemCount() = images?.size ?: 0

    override fun onBindViewHolder(holder: ProductImageViewHolder, position: Int) {
        // Does nothing when the list is null; a position past the list's end still throws from
        // get.
        images?.get(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.view_holder_product_image, parent, false)
        return ProductImageViewHolder(view)
    }

}
