/*
 * Converts a filter selection into an analytics FilterAppliedEvent holding readable values of the
 * applied filters plus the kind of each one.
 */
@file:JvmName("CatalogFiltersKt")

package com.galroza.rewardsapp.ui.catalog.filter

import com.galroza.rewardsapp.business.analytics.events.FilterAppliedEvent

fun CatalogFilters.toFilterAppliedEvent(): FilterAppliedEvent {
    val filterState = mutableListOf<String>()
    // Sort is always recorded first.
    filterState.add(sortOption.viewName())
    category?.name?.let { name -> filterState.add(name) }
    if (selectedColors.isNotEmpty()) {
        // Colors collapse into one entry, e.g. "red, blue".
        filterState.add(selectedColors.joinToString { it.color })
    }
    if (salesChecked) {
        filterState.add("sale")
    }
    // Gated on min only, e.g. min 100 and max 500 give "100 to 500".
    if (min != null) {
        filterState.add("$min to $max")
    }
    val filterTypes = mutableListOf<String>()
    filterTypes.add("sort")
    if (category != null) filterTypes.add("category")
    if (selectedColors.isNotEmpty()) filterTypes.add("color")
    if (salesChecked) filterTypes.add("sale")
    if (min != null) filterTypes.add("points")
    return FilterAppliedEvent(
        filterState,
        filterTypes
    )
}
