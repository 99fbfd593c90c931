/*
 * Parcelable pair holding the chosen point type and time range. The presenter sends a null type to
 * mean no type filter.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import android.os.Parcelable
import com.galroza.rewardsapp.uimodels.pointsactivity.PointTypeUIModel
import kotlinx.android.parcel.Parcelize

@Parcelize
class PointsActivityFilters(val type: PointTypeUIModel?, val timeOption: TimeSortOption?): Parcelable
