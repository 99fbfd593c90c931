/*
 * Bundles the six dashboard sections, each in its own Result, so one section can fail while the
 * others still carry data. anyResultsPresent reads each Result's success flag.
 */
package com.galroza.rewardsapp.uimodels.content

import com.galroza.rewardsapp.business.dashboard.Result
import com.galroza.rewardsapp.uimodels.OrderUIModel
import com.galroza.rewardsapp.uimodels.WishItemUIModel
import com.galroza.rewardsapp.uimodels.passes.AllPassesUIModel
import com.galroza.rewardsapp.uimodels.pointsactivity.PointsActivityUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel

/**
 * As a data class, two instances are equal only when all six Results match.
 */
data class DashboardUIModel(
    val profile: Result<ProfileUIModel>,
    val points: Result<Double>,
    val pointsActivity: Result<List<PointsActivityUIModel>>,
    val orders: Result<List<OrderUIModel>>,
    val allPasses: Result<AllPassesUIModel>,
    val wishlist: Result<List<WishItemUIModel>>,
)
