/*
 * Builds an analytics event from the chosen filters as two parallel lists, values and names,
 * skipping filters that are not set.
 */
@file:JvmName("PointsActivityFiltersKt")

package com.galroza.rewardsapp.ui.pointsactivity.filter

import com.galroza.rewardsapp.business.analytics.events.FilterAppliedEvent

fun PointsActivityFilters.toFilterAppliedEvent(): FilterAppliedEvent {
    val filterValues = ArrayList<String>()
    type?. let { filterValues.add(it.name) }
    // With both filters set, values are [type name, capitalized time name] and names are [type,
    // time].
    timeOption?.let { filterValues.add(it.name.capitalize())  }
    val filterNames = ArrayList<String>()
    if (this.type != null) filterNames.add("type")
    if (this.timeOption != null) filterNames.add("time")
    return FilterAppliedEvent(filterValues, filterNames)
}
