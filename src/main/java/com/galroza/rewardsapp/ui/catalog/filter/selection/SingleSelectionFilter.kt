/*
 * Pairs options with a SingleSelection so that only the position equal to its index reports
 * selected, and hands select calls to it.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option

class SingleSelectionFilter<T : Option>(val filters: List<T>, private val selection: SingleSelection) :
    SelectionFilter<T> {
    override val items = filters

    override fun selected( index: Int): Boolean {
        return selection.selected == index
    }

    val selectedIndex: Int get() = selection.selected
    /**
     * Indexes the list directly, so a selected index outside filters throws.
     */
    val selectedItem: T get() = filters[selection.selected]

    fun select(index: Int) {
        selection.select(index)
    }
}
