/*
 * Shows a fixed list of reviews: each new row inflates the product-review layout into a
 * ReviewViewHolder, and binding passes the review at that position to it.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.ReviewUIModel

class ReviewsAdapter(private val reviews: List<ReviewUIModel>) : RecyclerView.Adapter<ReviewViewHolder>() {

    override fun getItemCount() = reviews.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        holder.bind(reviews[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_holder_product_review, parent, false)
        return ReviewViewHolder(itemView)
    }
}
