package com.galroza.rewardsapp.uimodels

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Helper model of a list of reviews with their count.
 */
@Parcelize
data class ReviewsUIModel(
    val reviews: List<ReviewUIModel>,
    val reviewsCount: Int
) : Parcelable
