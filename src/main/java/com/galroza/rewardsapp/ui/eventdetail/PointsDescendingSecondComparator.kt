/*
 * Orders SeatData by points, highest first with null points last, matching
 * PointsDescendingComparator.
 */
package com.galroza.rewardsapp.ui.eventdetail

import com.galroza.rewardsapp.uimodels.eventdetail.SeatData

internal class PointsDescendingSecondComparator : Comparator<SeatData> {
    override fun compare(o1: SeatData, o2: SeatData): Int = compareValues(o2.points, o1.points)
}
