/*
 * Shows deals in one RecyclerView split into five sections, added in a fixed order to a
 * SectionedRecyclerViewAdapter. The sections are built along with the activity but only read
 * presenter inside their click lambdas, so the lateinit field is set by the time it is used. The
 * presenter delivers all content at once through bindDealsAndSteals, which fills every section and
 * redraws the whole list. Taps on deals open the product details screen.
 */
package com.galroza.rewardsapp.ui.dealssteals

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityDealsStealsBinding
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.dealssteals.adapters.DealsAndStealsSection
import com.galroza.rewardsapp.ui.dealssteals.adapters.ReverseAuctionSection
import com.galroza.rewardsapp.ui.dealssteals.adapters.TopDealSection
import com.galroza.rewardsapp.ui.productdetails.ProductDetailsActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.DealsStealsUIModel
import com.galroza.rewardsapp.uimodels.product.ProductPreviewUIModel
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter
import moxy.presenter.InjectPresenter

/**
 * Header texts of the two generic deal sections.
 */
private const val INSIDER_SPECIALS_TITLE = "Insider specials"
private const val POWER_SALES_TITLE = "Power sales"

/**
 * Deals and steals in sections: deal of the day and of the week (each behind a reveal), reverse
 * auctions, insider specials and power sales.
 */
class DealsStealsActivity : ViewStateToolbarActivity(), DealsStealsView {

    override val layoutId: Int = R.layout.activity_deals_steals
    override val sonyScreen: SonyScreen = SonyScreen.DEALS_AND_STEALS

    /**
     * These views read binding, so they are valid only after onCreate has inflated it.
     */
    override val toolbar: SonyToolbar get() = binding.toolbar
    override val rootViewGroup: ViewGroup get() = binding.dealsStealsRoot
    override val loadingView: View get() = binding.loadingView
    override val errorView: View get() = binding.errorView.root
    override val contentView: View get() = binding.dealsAndStealsRecycler

    @InjectPresenter
    lateinit var presenter: DealsStealsPresenter

    private lateinit var binding: ActivityDealsStealsBinding

    private val dayDealSection = TopDealSection(R.layout.view_holder_deal_of_the_day, R.id.dayDeal).apply {
        revealClickListener = { _, _ -> presenter.onDayDealRevealClick() }
        // Opens the product only when the presenter holds a deal of the day; when it is null,
        // nothing happens.
        itemClickListener = { _, _ -> presenter.dealOfTheDay?.let(::openProductDetails) }
    }
    private val weekDealSection = TopDealSection(R.layout.view_holder_deal_of_the_week, R.id.weekDeal).apply {
        revealClickListener = { _, _ -> presenter.onWeekDealRevealClick() }
        itemClickListener = { _, _ -> presenter.dealOfTheWeek?.let(::openProductDetails) }
    }
    private val reverseAuctionSection = ReverseAuctionSection().apply {
        // position counts across the whole adapter. getPositionInSection turns it into an index
        // within this section's items, and getOrNull skips the click when items is null or the
        // index is out of range.
        itemClickListener = { _, position -> items?.getOrNull(adapter.getPositionInSection(position))?.let(::openProductDetails) }
    }
    private val insiderSpecialsSection = DealsAndStealsSection().apply { headerText = INSIDER_SPECIALS_TITLE }
    private val powerSalesSection = DealsAndStealsSection().apply { headerText = POWER_SALES_TITLE }

    /**
     * Sections appear in the order they are added here: day deal, week deal, reverse auctions,
     * insider specials, power sales.
     */
    private val adapter: SectionedRecyclerViewAdapter = SectionedRecyclerViewAdapter().apply {
        addSection(dayDealSection)
        addSection(weekDealSection)
        addSection(reverseAuctionSection)
        addSection(insiderSpecialsSection)
        addSection(powerSalesSection)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealsStealsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
        addBackButton()
        setupBreadCrumbs()
        // Retry asks the presenter for the deals again.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestDealsAndSteals() }
        binding.dealsAndStealsRecycler.layoutManager = LinearLayoutManager(this)
        binding.dealsAndStealsRecycler.adapter = adapter
    }

    /**
     * All five sections get their new data before a single notifyDataSetChanged, so the list is
     * redrawn once with consistent section sizes.
     */
    override fun bindDealsAndSteals(dealsAndSteals: DealsStealsUIModel) {
        dayDealSection.topDeal = dealsAndSteals.dealOfTheDay
        weekDealSection.topDeal = dealsAndSteals.dealOfTheWeek
        reverseAuctionSection.items = dealsAndSteals.reverseAuctions
        insiderSpecialsSection.items = dealsAndSteals.insiderSpecials
        powerSalesSection.items = dealsAndSteals.powerSales
        adapter.notifyDataSetChanged()
    }

    /**
     * The product's own category is passed along to the details screen.
     */
    private fun openProductDetails(product: ProductPreviewUIModel) =
        startActivity(ProductDetailsActivity.intent(this, product, product.category))

    companion object {
        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            Intent(context, DealsStealsActivity::class.java).apply {
                // Records in the intent the screen this one was opened from.
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }
}
