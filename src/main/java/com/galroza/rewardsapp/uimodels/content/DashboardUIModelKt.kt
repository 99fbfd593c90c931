/*
 * Returns true when at least one of the six dashboard Results has success set.
 */
package com.galroza.rewardsapp.uimodels.content

fun DashboardUIModel.anyResultsPresent() = profile.success
    || points.success
    || pointsActivity.success
    || orders.success
    || allPasses.success
    || wishlist.success
