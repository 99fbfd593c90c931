/*
 * Declares the two combined screen loads, dashboard and profile, each delivered as a single
 * Single.
 */
package com.galroza.rewardsapp.business.dashboard

import com.galroza.rewardsapp.uimodels.content.DashboardUIModel
import com.galroza.rewardsapp.uimodels.content.ProfileUIModel
import io.reactivex.Single

interface DashboardModel {

    fun getDashboard(): Single<DashboardUIModel>

    val profile: Single<ProfileUIModel>
}
