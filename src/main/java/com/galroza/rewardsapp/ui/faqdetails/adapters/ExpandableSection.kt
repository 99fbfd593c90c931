/*
 * Base for a collapsible group: subclasses supply holders, binding and `count`. Outside code
 * cannot set isExpanded; it starts false and changes only through expand and collapse.
 */
package com.galroza.rewardsapp.ui.faqdetails.adapters

import android.view.ViewGroup

abstract class ExpandableSection {
    var isExpanded = false
        private set

    abstract fun createHeaderViewHolder(parent: ViewGroup): SectionViewHolder
    abstract fun createItemViewHolder(parent: ViewGroup): SectionViewHolder
    abstract val count: Int

    open fun bindHeaderViewHolder(holder: SectionViewHolder) {}
    open fun bindItemViewHolder(holder: SectionViewHolder, position: Int) {}

    fun collapse() {
        isExpanded = false
    }

    fun expand() {
        isExpanded = true
    }
}
