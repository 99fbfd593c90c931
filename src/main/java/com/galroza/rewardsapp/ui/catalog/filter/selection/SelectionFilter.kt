/*
 * Read by SortOptionsAdapter for its rows: the items and whether each position is selected.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option

interface SelectionFilter<T : Option> {
    val items: List<T>
    fun selected( index: Int): Boolean
}
