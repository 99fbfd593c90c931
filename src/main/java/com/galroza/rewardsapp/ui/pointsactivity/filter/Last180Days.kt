/*
 * Time filter option covering the last 180 days. Its bounds are getters, so each read recomputes
 * them from the current clock.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.utils.daysAgo
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
internal object Last180Days : TimeSortOption(){

    /**
     * The filter name is the same localized label as dateName.
     */
    override val name: String
        get() = dateName

    override val dateName: String get() = resourceModel.getString(R.string.points_activity_last_6_months)

    override val startDate: Date get() = daysAgo(180)
    override val endDate: Date get() = Date()

}
