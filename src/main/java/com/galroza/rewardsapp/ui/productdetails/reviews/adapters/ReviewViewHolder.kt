/*
 * Holds the five child views of one review row, looked up once when the holder is created, and
 * fills them from a review model each time the row is bound, so rebinding a recycled row
 * overwrites every field.
 */
package com.galroza.rewardsapp.ui.productdetails.reviews.adapters

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.ui.views.ExpandableTextView
import com.galroza.rewardsapp.uimodels.ReviewUIModel

class ReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val ratingBar: RatingBar = itemView.findViewById(R.id.ratingBar)
    private val userNickname: TextView = itemView.findViewById(R.id.userNickname)
    private val reviewDate: TextView = itemView.findViewById(R.id.reviewDate)
    private val reviewTitle: TextView = itemView.findViewById(R.id.reviewTitle)
    private val reviewText: ExpandableTextView = itemView.findViewById(R.id.reviewText)

    fun bind(review: ReviewUIModel) {
        ratingBar.rating = review.rating.toFloat()
        userNickname.text = review.userNickname
        // The pattern gives the month, a two-digit day and the year; capitalize upper-cases only
        // the first character, which matters where the locale writes month names in lowercase.
        reviewDate.text = review.date.format("MMM dd, yyyy").capitalize()
        reviewTitle.text = review.title
        reviewText.setText(review.text)
    }
}
