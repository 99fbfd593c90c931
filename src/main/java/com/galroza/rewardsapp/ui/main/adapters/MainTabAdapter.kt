/*
 * Shows an optional header above a list of card sections in one RecyclerView. The caller sets
 * header, sections and isFromEarn directly. getItemCount, getItemViewType and onBindViewHolder
 * each recompute the header offset from whether header is null at the time of the call.
 */
package com.galroza.rewardsapp.ui.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R

private const val HEADER_TYPE = 0

private const val ITEM_TYPE = 1

/**
 * Position 0 is the header when one is set, and sections follow it.
 */
class MainTabAdapter(
    private val parentViewPager: ViewPager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var header: HeaderModel? = null
    var sections: MutableList<CardsSectionModel>? = null
    /**
     * Handed to each section holder on bind, along with its section.
     */
    var isFromEarn: Boolean = false

    override fun getItemCount(): Int {
        // With a header and three sections the count is 4; with no header and null sections it is
        // 0.
        return (if (header != null) 1 else 0) + (sections?.size ?: 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TabHeaderViewHolder -> header?.let { holder.bind(it) }
            is CardsSectionViewHolder -> sections?.get(position - (if (header != null) 1 else 0))?.let {
                holder.bind(it, isFromEarn)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER_TYPE -> createHeaderViewHolder(inflater, parent)
            else -> createSectionViewHolder(inflater, parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only position 0, and only while a header is set, gets the header type; every other
            // position is a section.
            position == 0 && header != null -> HEADER_TYPE
            else -> ITEM_TYPE
        }
    }

    private fun createHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): TabHeaderViewHolder {
        val view = inflater.inflate(R.layout.view_holder_tab_header, parent, false)
        return TabHeaderViewHolder(view)
    }

    private fun createSectionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CardsSectionViewHolder {
        val view = inflater.inflate(R.layout.view_holder_tab_section, parent, false)
        // Every section holder gets the ViewPager passed to this adapter.
        return CardsSectionViewHolder(view, parentViewPager, true)
    }
}
