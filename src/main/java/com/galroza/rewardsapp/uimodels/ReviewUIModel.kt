/*
 * One parcelable review; nickname, product name, title and text may be null.
 */
package com.galroza.rewardsapp.uimodels

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Helper model of a single review.
 */
@Parcelize
class ReviewUIModel(
    val id: String,
    val userNickname: String?,
    val rating: Int,
    val productName: String?,
    val date: Date,
    val title: String?,
    val text: String?
) : Parcelable {
    /**
     * Empty, but it can still receive companion extension functions.
     */
    companion object
}
