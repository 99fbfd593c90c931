/*
 * A time option with no real bounds. It starts at the epoch (Date(0)), ends at the moment of each
 * read, and takes its label from a string resource through the injected resourceModel.
 */
package com.galroza.rewardsapp.ui.pointsactivity.filter

import android.annotation.SuppressLint
import com.galroza.rewardsapp.R
import java.util.Date
import kotlinx.android.parcel.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
object ViewAll : TimeSortOption() {

    override val name: String
        get() = dateName

    override val dateName: String
        get() = resourceModel.getString(R.string.points_activity_view_all)

    override val startDate: Date
        get() = Date(0)

    /**
     * A new Date is made on every access, so the end bound is the time of the read and not the
     * time the option was created.
     */
    override val endDate: Date
        get() = Date()
}
