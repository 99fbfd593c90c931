/*
 * Pairs a list of options with a MultiSelection, answers per-index checks for the adapter and
 * hands every select call to that selection.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

import com.galroza.rewardsapp.ui.catalog.filter.adapters.Option

class MultiSelectionFilter<T : Option>(val filters: List<T>, private val selection: MultiSelection) :
    SelectionFilter<T> {
    override val items = filters


    override fun selected( index: Int): Boolean {
        return selection.selected.contains(index)
    }

    val selectedIndices: Set<Int>
        get() = selection.selected

    val selectedItems: List<T>
        get() = filters.filterIndexed { i, _ -> selection.selected.contains(i) }

    fun select(index: Int) {
        selection.select(index)
    }
}
