/*
 * Groups the activity entries, profile, points balance and point types into one value, so the
 * whole state can be passed or compared at once.
 */
package com.galroza.rewardsapp.uimodels.pointsactivity

import com.galroza.rewardsapp.uimodels.points.PointsUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel

data class PointsActivityStateUIModel(val pointsActivity: List<PointsActivityUIModel>,
                                 val profile: ProfileUIModel,
                                 val points: PointsUIModel,
                                 val pointsTypes: List<PointTypeUIModel>)
