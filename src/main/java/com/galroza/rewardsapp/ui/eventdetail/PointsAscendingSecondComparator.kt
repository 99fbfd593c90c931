/*
 * Orders SeatData by points, lowest first with null points first, exactly as
 * PointsAscendingComparator does.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

internal class PointsAscendingSecondComparator : Comparator<SeatData> {
    override fun compare(o1: SeatData, o2: SeatData): Int = compareValues(o1.points, o2.points)
}
