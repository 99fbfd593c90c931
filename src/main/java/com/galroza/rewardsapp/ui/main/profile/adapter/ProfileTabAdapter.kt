/*
 * Drives a fixed six-row profile list: a points header at position 0, an orders section at
 * position 1 and four menu rows at positions 2 to 5. getItemViewType maps each position to a type,
 * onCreateViewHolder inflates the matching holder, and onBindViewHolder feeds it from points,
 * orderData or profileItemList. The caller fills these fields; assigning them does not notify the
 * adapter, so a refresh must be requested separately.
 */
package com.galroza.rewardsapp.ui.main.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.ui.main.adapters.ProductSectionViewHolder
import com.galroza.rewardsapp.ui.main.adapters.ProfileDataModel
import com.galroza.rewardsapp.ui.main.profile.adapter.model.ProfileItemModel

import java.util.ArrayList

/**
 * parentViewPager is only handed on to each ProductSectionViewHolder.
 */
class ProfileTabAdapter(private val parentViewPager: ViewPager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val HEADER = 0
        const val SECTION_ITEM = 1
        const val ORDER_ITEM = 2
        const val COMMON_ITEM = 3
    }

    /**
     * Truncated with toInt before formatting, so 1234.9 is shown from 1234.
     */
    var points: Double = 0.0
    var orderData: ProfileDataModel? = null
    /**
     * Read at indices 0 to 3 for positions 2 to 5, so it must hold at least four models.
     */
    var profileItemList: List<ProfileItemModel> = ArrayList()

    var removeItemDecor: ((pos: Int) -> Unit)? = null


    private fun createHeaderViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProfileHeaderViewHolder {
        val view = inflater.inflate(R.layout.view_holder_profile_header, parent, false)
        return ProfileHeaderViewHolder(view)
    }

    private fun createItemViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProfileItemViewHolder {
        val view = inflater.inflate(R.layout.view_holder_profile_item, parent, false)
        return ProfileItemViewHolder(view)
    }

    private fun createOrdersSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductSectionViewHolder {
        val view = inflater.inflate(R.layout.view_holder_product_section, parent, false)
        return ProductSectionViewHolder(view, parentViewPager)
    }

    private fun createSectionViewHolder(inflater: LayoutInflater, parent: ViewGroup): ProductSectionViewHolder {
        val view = inflater.inflate(R.layout.view_holder_product_section, parent, false)
        return ProductSectionViewHolder(view, parentViewPager)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProfileHeaderViewHolder -> holder.bind(points.toInt().format())
            is ProductSectionViewHolder -> {
                // Only position 1 is bound here; an exception thrown while binding orderData,
                // which may be null, is caught and printed instead of crashing.
                when (position) {
                    1 -> {
                        try {
                            holder.bind(orderData)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            is ProfileItemViewHolder -> {
                // Positions are offset by the header and orders rows, so position 2 reads item 0.
                holder.bind(profileItemList[position - 2])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HEADER -> createHeaderViewHolder(inflater, parent)
            SECTION_ITEM -> createSectionViewHolder(inflater, parent)
            ORDER_ITEM -> createOrdersSectionViewHolder(inflater, parent)
            else -> {
                createItemViewHolder(inflater, parent)
            }
        }
    }

    override fun getItemCount(): Int {
        // Fixed count independent of profileItemList size; it must match the positions handled in
        // getItemViewType.
        return 6
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            1 -> ORDER_ITEM
            else -> COMMON_ITEM
        }
    }

}
