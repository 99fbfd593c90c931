/*
 * Shows a text header followed by one DefaultCardViewHolder for each CardUIModel in items. The
 * caller sets headerText and items. The adapter then asks for the count, creates holders from the
 * two layouts, and binds each position.
 */
package com.galroza.rewardsapp.ui.dealssteals.adapters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.main.adapters.cards.DefaultCardViewHolder
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import io.github.luizgrp.sectionedrecyclerviewadapter.Section
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters

class DealsAndStealsSection : Section(
        SectionParameters.Builder(R.layout.view_holder_deals_and_steals)
                .headerResourceId(R.layout.view_holder_deals_steal_text_header)
                .build()
) {

    /**
     * While this is null the header bind is skipped, so the header shows whatever text its layout
     * inflated with.
     */
    var headerText: String? = null
    var items: List<CardUIModel>? = null

    /**
     * A null items list counts as zero rows instead of failing.
     */
    override fun getContentItemsTotal(): Int = items?.size ?: 0

    override fun getHeaderViewHolder(view: View): SectionHeaderViewHolder {
        return SectionHeaderViewHolder(view)
    }

    override fun onBindHeaderViewHolder(holder: RecyclerView.ViewHolder) {
        if (holder is SectionHeaderViewHolder) {
            headerText?.let { headerText -> holder.bind(headerText) }
        }
    }

    override fun getItemViewHolder(view: View): DefaultCardViewHolder {
        return DefaultCardViewHolder(view)
    }

    /**
     * The position is relative to this section's content, so 0 is the first card, not the first
     * adapter row.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DefaultCardViewHolder) {
            items?.get(position)?.let { model ->
                holder.bind(model)
            }
        }
    }

    class SectionHeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The header layout root is expected to be a TextView. If it is not, the cast gives null
         * and no text is set.
         */
        fun bind(text: String) {
            (itemView as? TextView)?.text = text
        }
    }
}
