/*
 * Builds a news feed from a fixed slot layout: slot 0 is the hero banner, slots 1 and 3 are card
 * sections, slot 2 is the products row, slot 4 is the interest header, and slot 5 onward are
 * further sections. slotOf turns an adapter position into a slot, adding one when there is no
 * banner. getItemViewType and onBindViewHolder both work from that slot, with
 * getPositionForCommonSection picking the section for a section slot. getItemCount decides how
 * many slots exist from the number of sections and whether products are set.
 */
package com.galroza.rewardsapp.ui.main.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.main.home.newsfeednew.HeroBannerViewHolder
import com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter.YourInterestHeaderViewHolder
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import com.galroza.rewardsapp.uimodels.newsfeedredesign.UserInterestModel

class NewsFeedTabAdapter(
    private val parentViewPager: ViewPager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var bannerData: HeroUIModel? = null
    /**
     * A null sections list counts as no sections.
     */
    var sections: MutableList<CardsSectionModel>? = mutableListOf()
    var productItems: ProductSectionModel? = null
    var yourInterestItems: MutableList<UserInterestModel>? = mutableListOf()
    var yourInterestClickListener: ((adapter: RecyclerView.ViewHolder, index: Int) -> Unit)? =
        null
    /**
     * Read only when a banner holder is created, so it must be set before the list first builds
     * its banner.
     */
    var heroBannerClickListener: ((adapter: RecyclerView.ViewHolder, action: Int) -> Unit)? =
        null

    companion object {
        const val HERO_BANNER = 0
        const val NEW_EVENT_CARD = 1
        const val PRODUCTS_ITEM = 2
        const val INTEREST_HEADER = 3
    }

    override fun getItemCount(): Int {
        val count = (if (bannerData != null) 1 else 0)
        Log.d("count: bannerData", count.toString())
        Log.d("count: sections", (count + (sections?.size ?: 0)).toString())
        Log.d(
            "count: last",
            (count + (sections?.size ?: 0)).toString()
        )
        // The products slot (2) counts once products or a second section follow the first
        // section, the interest slot (4) once a third section follows it.
        val sectionsCount = sections?.size ?: 0
        // Example with a banner, three sections and products: 1 + 3 + 1 + 1 = 6 positions,
        // covering slots 0 to 5. With no banner and two sections: 0 + 2 + 1 + 0 = 3, covering
        // slots 1 to 3.
        return count + sectionsCount +
                (if (sectionsCount > 1 || (sectionsCount == 1 && productItems != null)) 1 else 0) +
                (if (sectionsCount > 2) 1 else 0)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The interest header is bound only when yourInterestClickListener is set, and a section
        // slot binds nothing when sections is null.
        when (holder) {
            is HeroBannerViewHolder -> bannerData?.let { holder.bind(it) }

            is YourInterestHeaderViewHolder -> yourInterestClickListener?.let { holder.bind(yourInterestItems, it) }

            is CardsSectionViewHolder -> sections?.get(getPositionForCommonSection(slotOf(position)))
                ?.let {
                    holder.bind(it)
                }
            is ProductSectionViewHolder -> {
                productItems?.let { holder.bind(it) }
                // The products slot exists whenever there are two or more sections, even with no
                // products, so it is collapsed to zero size here; a recycled holder that was
                // collapsed gets its size and visibility back once products are set.
                if (productItems == null) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else if (holder.itemView.visibility == View.GONE) {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            HERO_BANNER -> createBannerViewHolder(inflater, parent)
            NEW_EVENT_CARD -> createSectionViewHolder(inflater, parent)
            // INTEREST_HEADER builds the interest header holder for position 4.
            PRODUCTS_ITEM -> createProductSectionViewHolder(inflater, parent)
            INTEREST_HEADER -> createYourInterestHeaderViewHolder(inflater, parent)
            else -> createSectionViewHolder(inflater, parent)
        }
    }

    /*
    ** Maps an adapter position of a common section to its index in sections
    */
    private fun getPositionForCommonSection(position: Int): Int = when (position) {
        // Receives a slot from slotOf: slots 1, 3 and 5 are sections 0 to 2, slot 6 onward is the
        // slot minus 3 (slot 7 is section 4), and any other slot maps to section 0.
        1 -> 0
        3 -> 1
        5 -> 2
        else -> if (position > 5) position - 3 else 0
    }

    /**
     * Without a banner, position 0 becomes slot 1, so the first section comes first; with a
     * banner, positions and slots match.
     */
    private fun slotOf(position: Int): Int = if (bannerData != null) position else position + 1

    override fun getItemViewType(position: Int): Int {
        // Example with no banner: position 1 is slot 2, which gives PRODUCTS_ITEM.
        val position = slotOf(position)
        return when {
            position == 0 -> NewsFeedTabAdapter.HERO_BANNER
            position == 1 -> NewsFeedTabAdapter.NEW_EVENT_CARD
            position in listOf(
                2
            ) -> NewsFeedTabAdapter.PRODUCTS_ITEM
            position in listOf(
                3
            ) -> NewsFeedTabAdapter.NEW_EVENT_CARD
            position in listOf(
                4
            ) -> NewsFeedTabAdapter.INTEREST_HEADER

            else -> NewsFeedTabAdapter.NEW_EVENT_CARD
        }
    }

    private fun createBannerViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): HeroBannerViewHolder {
        val view = inflater.inflate(R.layout.layout_hero_banner, parent, false)
        return HeroBannerViewHolder(view).also {
            it.clickListener = heroBannerClickListener
        }
    }


    private fun createProductSectionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ProductSectionViewHolder {
        val view = inflater.inflate(R.layout.view_holder_product_section, parent, false)
        return ProductSectionViewHolder(view, parentViewPager)
    }

    private fun createSectionViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): CardsSectionViewHolder {
        val view = inflater.inflate(R.layout.view_holder_tab_section, parent, false)
        return CardsSectionViewHolder(view, parentViewPager, true)
    }

    private fun createYourInterestHeaderViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): YourInterestHeaderViewHolder {
        val view = inflater.inflate(R.layout.view_holder_tab_section, parent, false)
        // The interest header is built from the same layout as the card sections.
        return YourInterestHeaderViewHolder(view)
    }

}
