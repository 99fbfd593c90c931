/*
 * Holds the profile screen's points, orders, passes and wishlist as separate Results, so each can
 * succeed or fail on its own.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.business.dashboard.Result
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.passes.PassUIModel

class ProfileUIModel(
    val points: Result<Double>,
    orders: Result<List<OrderUIModel>>,
    combinedPasses: Result<List<PassUIModel>>,
    wishlist: Result<List<WishItemUIModel>>
) {
    val orders = orders
    val combinedPasses = combinedPasses
    val wishlist = wishlist
}

/**
 * True when at least one of the four Results reports success; false only when none does.
 */
fun ProfileUIModel.anyResultsPresent(): Boolean =
    points.success || orders.success || combinedPasses.success || wishlist.success
