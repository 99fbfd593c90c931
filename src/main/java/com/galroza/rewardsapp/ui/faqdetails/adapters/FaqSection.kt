/*
 * Ties an FAQ model to the expandable adapter: one header for the title and one item row per
 * question and answer. The model's own isExpanded decides the starting state. Listeners are copied
 * into each holder when it is created.
 */
package com.galroza.rewardsapp.ui.faqdetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.uimodels.faq.FaqUIModel

class FaqSection(
    var faqs: FaqUIModel? = null
) : ExpandableSection() {

    var headerClickListener : ((position: SectionPositionAdapter) -> Unit)? = null
    var sectionItemExpandListener : ((sectionPosition: SectionPositionAdapter, inSectionPosition: SectionPositionInAdapter, isExpanded: Boolean) -> Unit)? = null

    init {
        // Only an explicit true expands; a null model or a false flag leaves the section
        // collapsed.
        if(faqs?.isExpanded == true) {
            expand()
        }
    }

    override fun createHeaderViewHolder(parent: ViewGroup): SectionViewHolder =
        FaqHeaderViewHolder(inflateItemView(parent, R.layout.view_holder_faq_header)).apply {
            // Copied when the holder is made, so a listener assigned later reaches only holders
            // created after that.
            clickListener = headerClickListener
        }

    override fun createItemViewHolder(parent: ViewGroup): SectionViewHolder =
        FaqSectionViewHolder(inflateItemView(parent, R.layout.view_holder_faq_section)).apply {
            expandListener = sectionItemExpandListener
        }

    override fun bindHeaderViewHolder(holder: SectionViewHolder) {
        if (holder is FaqHeaderViewHolder) faqs?.let { holder.bind(it) }
    }

    override fun bindItemViewHolder(holder: SectionViewHolder, position: Int) {
        // `position` is already the item index, with the header offset removed by the adapter.
        if (holder is FaqSectionViewHolder) faqs?.questionsAndAnswers?.let {
            holder.bind(
                questionAndAnswer = (it[position]),
                itemsInSection = count
            )
        }
    }

    /**
     * 0 when the model or its list is null, so the section shows only its header.
     */
    override val count: Int
        get() = faqs?.questionsAndAnswers?.size ?: 0

    private fun inflateItemView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
