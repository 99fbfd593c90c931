/*
 * A time option for the year three years back, labelled with that year's number. The label and the
 * start and end dates are all worked out by the year helpers with 3 on every read and never
 * stored, so they follow the current date.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import android.annotation.SuppressLint
import com.galroza.rewardsapp.utils.endDateOfYearSomeYearsAgo
import com.galroza.rewardsapp.utils.startDateOfYearSomeYearsAgo
import com.galroza.rewardsapp.utils.yearNumberSomeYearsAgo
import java.util.Date
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
object ThreeYearsAgo : TimeSortOption() {

    override val name: String
        get() = dateName

    override val dateName: String
        get() = yearNumberSomeYearsAgo(3).toString()

    override val startDate: Date
        get() = startDateOfYearSomeYearsAgo(3)

    override val endDate: Date
        get() = endDateOfYearSomeYearsAgo(3)
}
