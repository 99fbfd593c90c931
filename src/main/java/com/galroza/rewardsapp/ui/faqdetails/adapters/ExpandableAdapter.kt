/*
 * Flattens an ordered list of sections into RecyclerView rows: each section gives one header row
 * plus, while expanded, `count` item rows. Every row lookup walks the sections in order and adds
 * up their current sizes, so positions always follow the live expanded flags. Expanding or
 * collapsing first notifies the RecyclerView of the inserted or removed rows just after the
 * header, then flips the section's flag. On bind, positions are stored on the holder before the
 * owning section fills it, so holder click handlers can report where they are.
 */
package com.galroza.rewardsapp.ui.faqdetails.adapters

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ExpandableAdapter : RecyclerView.Adapter<SectionViewHolder>() {
    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val HEADER_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 1
    }

    /**
     * List order is row order; the reference overloads look sections up by identity (===).
     */
    private val sections = mutableListOf<ExpandableSection>()

    //region Public interface
    fun addSection(section: ExpandableSection) {
        sections.add(section)
    }

    fun addSections(sections: List<ExpandableSection>) {
        this.sections.addAll(sections)
    }

    fun addSections(vararg sections: ExpandableSection) {
        this.sections.addAll(sections)
    }

    fun clearSections() {
        sections.clear()
    }

    fun collapse(position: Int) {
        val section = getSectionByPosition(position)
        collapseSection(section)
    }

    fun collapse(section: ExpandableSection) {
        val targetSection = getSectionByReference(section)
        collapseSection(targetSection)
    }

    fun expand(position: Int) {
        val section = getSectionByPosition(position)
        expandSection(section)
    }

    fun expand(section: ExpandableSection) {
        val targetSection = getSectionByReference(section)
        expandSection(targetSection)
    }

    fun isExpanded(position: Int): Boolean = getSectionByPosition(position).isExpanded

    fun isExpanded(section: ExpandableSection): Boolean = getSectionByReference(section).isExpanded

    fun toggle(position: Int) {
        val section = getSectionByPosition(position)
        toggleSection(section)
    }

    fun toggle(section: ExpandableSection) {
        val targetSection = getSectionByReference(section)
        toggleSection(targetSection)
    }

    /**
     * Example: one section expanded with count 2 (size 3) and one collapsed (size 1) gives 4 rows.
     */
    override fun getItemCount(): Int = sections.sumBy { getSectionRealSize(it) }

    /**
     * Row 0 of each section is its header; every other row is an item.
     */
    override fun getItemViewType(position: Int): Int =
        when (findInSectionPosition(position)) {
            0 -> HEADER_VIEW_TYPE
            else -> ITEM_VIEW_TYPE
        }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // With the example above, row 3 gives in-section position 0, which is the header of the
        // second section.
        val sectionPosition = findInSectionPosition(position)
        val section = findSectionByPosition(position)

        with(holder) {
            inSectionPosition = sectionPosition
            // Stores the list index, which is what the Int overloads of expand, collapse and
            // toggle take.
            this.sectionPosition = sections.indexOf(section)
            this.section = section
        }

        // Item rows pass sectionPosition - 1, so the first item row binds index 0; a position past
        // the end finds no section and binds nothing.
        when (sectionPosition == 0) {
            true -> section?.bindHeaderViewHolder(holder)
            else -> section?.bindItemViewHolder(holder, sectionPosition - 1)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder =
        when (viewType == HEADER_VIEW_TYPE) {
            // Holders of both types come only from the first section's factories.
            true -> sections[0].createHeaderViewHolder(parent)
            else -> sections[0].createItemViewHolder(parent)
        }
    //endregion

    //region Private functions
    private fun collapseSection(section: ExpandableSection) {
        // A section whose first row is 4 with count 3 removes rows 5 to 7; nothing happens if it
        // is already collapsed.
        if (section.isExpanded) {
            val sectionPosition = findSectionAdapterPosition(section)
            notifyItemRangeRemoved(sectionPosition + 1, section.count)

            section.collapse()
        }
    }

    private fun expandSection(section: ExpandableSection) {
        // The range is counted from the header row, and the flag is set only after the notify
        // call.
        if (section.isExpanded.not()) {
            val sectionPosition = findSectionAdapterPosition(section)
            notifyItemRangeInserted(sectionPosition + 1, section.count)

            section.expand()
        }
    }

    private fun findInSectionPosition(position: Int): Int {
        var iterator = 0

        sections.forEach { section ->
            val sectionRealSize = getSectionRealSize(section)

            if (position >= iterator && position < (iterator + sectionRealSize))
                return position - iterator

            iterator += sectionRealSize
        }

        // Past the last row the position comes back unchanged.
        return position
    }

    private fun findSectionAdapterPosition(section: ExpandableSection): Int {
        var firstPosition = 0

        sections.forEach {
            if (it === section)
                return firstPosition

            firstPosition += getSectionRealSize(it)
        }

        // A section not in the list yields 0.
        return 0
    }

    private fun findSectionByPosition(position: Int): ExpandableSection? {
        var sectionPrefix = 0

        sections.forEach { section ->
            val sectionRealSize = getSectionRealSize(section)

            if (position >= sectionPrefix && position < (sectionPrefix + sectionRealSize))
                return section

            sectionPrefix += sectionRealSize
        }

        return null
    }

    private fun getSectionByPosition(position: Int): ExpandableSection {
        try {
            return sections[position]
        } catch (e: IndexOutOfBoundsException) {
            throw NoSectionInAdapterException("Can't find section with position: $position")
        }
    }

    private fun getSectionByReference(section: ExpandableSection): ExpandableSection {
        return sections.firstOrNull { it === section } ?: throw NoSectionInAdapterException("Can't find section: $section")
    }

    /**
     * A header row plus items only while expanded.
     */
    private fun getSectionRealSize(section: ExpandableSection): Int =
        when (section.isExpanded) {
            true -> 1 + section.count
            false -> 1
        }

    private fun toggleSection(section: ExpandableSection) {
        when (section.isExpanded) {
            true -> collapseSection(section)
            false -> expandSection(section)
        }
    }
    //endregion
}
