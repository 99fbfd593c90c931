/*
 * Holds the fields of a showstopper preview. It is open so the details model can extend it.
 */
package com.galroza.rewardsapp.uimodels.showstopper

import java.util.Date

open class ShowstoppersPreviewUIModel(
    val id: Int,
    val categoryId: String,
    val title: String,
    val description: String,
    val mediaUrl: String,
    val link: String,
    val currentBid: String,
    val endTime: Date
) {
}
