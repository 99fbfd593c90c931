/*
 * Time filter option covering the last 30 days. Both bounds are recomputed from the current time
 * on each read.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.utils.daysAgo
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
internal object Last30Days : TimeSortOption(){


    /**
     * Reuses the localized label as the name.
     */
    override val name: String
        get() = dateName

    override val dateName: String get() = resourceModel.getString(R.string.points_activity_last_30_days)

    override val startDate: Date get() = daysAgo(30)
    override val endDate: Date get() = Date()

}
