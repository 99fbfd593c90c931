/*
 * Contract for a set of selected indices that changes when select is called with an index.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

interface MultiSelection {
    val selected: Set<Int>
    fun select(index: Int)
}
