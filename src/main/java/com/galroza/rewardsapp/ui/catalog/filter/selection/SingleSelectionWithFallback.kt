package com.galroza.rewardsapp.ui.catalog.filter.selection

// Selecting the current index again reverts to the fallback index.
class SingleSelectionWithFallback(initialIndex: Int, private val fallbackIndex: Int) : SingleSelection {
    override var selected = initialIndex
        private set

    override fun select(index: Int) {
        // With fallback 0, selecting 2 twice gives 2 and then 0.
        selected = when (selected) {
            index -> fallbackIndex
            else -> index
        }
    }
}
