/*
 * Orders SeatData by points, lowest first; compareValues puts null points before any value.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

internal class PointsAscendingComparator : Comparator<SeatData> {
    override fun compare(o1: SeatData, o2: SeatData): Int = compareValues(o1.points, o2.points)
}
