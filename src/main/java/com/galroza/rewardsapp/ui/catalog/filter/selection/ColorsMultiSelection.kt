/*
 * Keeps a set of selected color indices in which 0 never sits beside another index, and select
 * never leaves the set empty.
 */
package com.galroza.rewardsapp.ui.catalog.filter.selection

// Index 0 stands for "all"; selecting every other entry falls back to it.
class ColorsMultiSelection(initialSelection: Int, private val size: Int) : MultiSelection {
    override val selected = mutableSetOf( initialSelection )

    override fun select(index: Int) {
        if (index == 0) {
            selected.clear()
            selected.add( 0 )
        } else if (selected.contains(index)) {
            selected.remove(index)
        } else {
            selected.remove( 0 )
            selected.add(index)
            // With size 5, picking 1, 2, 3 and then 4 gives four entries, equal to size - 1, so
            // the set resets to {0}.
            if (selected.size == size - 1) {
                selected.clear()
                selected.add( 0 )
            }
        }
        if (selected.isEmpty()) {
            selected.add( 0 )
        }
    }
}
