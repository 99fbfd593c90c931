/*
 * Single selection where each select call replaces the stored index, even when the same index is
 * chosen again.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

class SimpleSingleSelection(initialIndex: Int) : SingleSelection {
    override var selected = initialIndex
        private set

    override fun select(index: Int) {
        selected = index
    }
}
