/*
 * Time filter option for the previous calendar year. Every property is computed on each read, so
 * the label and the date range follow the current date. name and dateName return the same text.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import android.annotation.SuppressLint
import com.galroza.rewardsapp.utils.endDateOfYearSomeYearsAgo
import com.galroza.rewardsapp.utils.startDateOfYearSomeYearsAgo
import com.galroza.rewardsapp.utils.yearNumberSomeYearsAgo
import java.util.Date
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize supplies the CREATOR, so the lint check for a missing one is silenced.
 */
@SuppressLint("ParcelCreator")
@Parcelize
object YearAgo : TimeSortOption() {


    override val name: String
        get() = dateName

    /**
     * The label is the calendar year number one year before the current one.
     */
    override val dateName: String
        get() = yearNumberSomeYearsAgo(1).toString()

    override val startDate: Date
        get() = startDateOfYearSomeYearsAgo(1)

    override val endDate: Date
        get() = endDateOfYearSomeYearsAgo(1)
}
