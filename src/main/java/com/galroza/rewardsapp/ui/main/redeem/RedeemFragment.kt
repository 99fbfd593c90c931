/*
 * Shows the redeem tab as a swipe-refreshable list whose header, card sections and footer are
 * rebuilt from each RedeemUIModel the presenter sends to bindRedeem. Pull-to-refresh and the error
 * view's retry button ask MainTabsActivity to reload its presenters, and reloadData then asks
 * RedeemPresenter for content. Card clicks go to the presenter by section, and it answers through
 * showLink or showLinkError. Setup must run in order: onAttach builds the links handler,
 * onCreateView sets binding before any view getter is read, and setupRootRecycler must install
 * RedeemTabAdapter or bindRedeem does nothing.
 */
package com.galroza.rewardsapp.ui.main.redeem

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.trackPage
import com.galroza.rewardsapp.databinding.FragmentRedeemBinding
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.apperror.AppErrorActivity
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.adapters.CardsSectionModel
import com.galroza.rewardsapp.ui.main.adapters.HeaderModel
import com.galroza.rewardsapp.ui.main.adapters.MainTabAdapter
import com.galroza.rewardsapp.ui.main.adapters.MainTabRecyclerDecorator
import com.galroza.rewardsapp.ui.main.adapters.cards.DefaultCardsFactory
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabFragment
import com.galroza.rewardsapp.ui.main.redeem.adapters.RedeemFooterModel
import com.galroza.rewardsapp.ui.main.redeem.adapters.RedeemTabAdapter
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.RedeemUIModel
import com.galroza.rewardsapp.uimodels.content.sections
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer
import moxy.presenter.InjectPresenter

class RedeemFragment : MainTabFragment(), RedeemView {

    /**
     * Filled by moxy through the presenter binder before use, so reading it earlier throws.
     */
    @InjectPresenter
    lateinit var presenter: RedeemPresenter

    override val layoutId = R.layout.fragment_redeem

    override val sonyScreen = SonyScreen.REDEEM

    /**
     * Assigned in onCreateView, and every view getter below reads it, so none of them is usable
     * before that.
     */
    private lateinit var binding: FragmentRedeemBinding

    /**
     * Built in onAttach from the attach context and this screen, then used by showLink.
     */
    private lateinit var linksHandler: InternalLinksHandler

    override val contentView: View
        get() = binding.rootRecyclerView

    override val errorView: View
        get() = binding.errorView.errorView

    override val loadingView: View
        get() = binding.loadingView

    override val rootViewGroup: ViewGroup
        get() = binding.redeemFragmentRoot

    override val tabRootRecycler: RecyclerView
        get() = binding.rootRecyclerView

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    /**
     * Gets resume and visibility-hint events only while non-null, because the safe calls skip it
     * otherwise.
     */
    private var visibilityCallback: FragmentVisibilityCallback? = null

    private fun createHeader(redeem: RedeemUIModel): HeaderModel {
        return HeaderModel(redeem.backgroundUrl, R.drawable.x, R.string.redeem)
    }

    private fun createRedeemSections(redeem: RedeemUIModel): List<CardsSectionModel> {
        val sectionsList = mutableListOf<CardsSectionModel>()
        // Handlers follow the order of sections(): position 0 is catalog, 1 event, 2 deals and 3
        // ultimate.
        val clickHandlers = listOf<(RecyclerView.ViewHolder, Int) -> Unit>(
                ::onCatalogItemClick,
                ::onEventItemClick,
                ::onDealsItemClick,
                ::onUltimateItemClick)
        // Empty sections are dropped, but the index still counts them, so each handler keeps its
        // original position. If section 1 is empty, the list has three entries and the third still
        // gets onDealsItemClick.
        redeem.sections().forEachIndexed { index, sectionUiModel ->
            if (sectionUiModel.cards.isNotEmpty()) {
                sectionsList.add(CardsSectionModel(sectionUiModel.title, sectionUiModel.cards, DefaultCardsFactory, clickHandlers[index]))
            }
        }
        return sectionsList
    }

    private fun createVisibilityCallback() {
        val screenName = getString(SonyScreen.REDEEM.nameResId)
        // Reports the page view under the fixed name "Redeem".
        Tracker.trackPage("Redeem")
    }

    /**
     * Goes through the activity so every tab's presenters reload, not just this one; outside a
     * MainTabsActivity nothing happens.
     */
    private fun notifyToReloadData(showLoading: Boolean) {
        (activity as? MainTabsActivity)?.notifyPresentersToReloadData(showLoading)
    }

    /**
     * The position is the clicked card within its section; the view holder is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCatalogItemClick(vh: RecyclerView.ViewHolder, position: Int) = presenter.onCatalogSectionClick(position)

    @Suppress("UNUSED_PARAMETER")
    private fun onDealsItemClick(vh: RecyclerView.ViewHolder, position: Int) = presenter.onDealsAndStealsClick(position)

    @Suppress("UNUSED_PARAMETER")
    private fun onEventItemClick(vh: RecyclerView.ViewHolder, position: Int) = presenter.onEventSectionClick(position)

    @Suppress("UNUSED_PARAMETER")
    private fun onUltimateItemClick(vh: RecyclerView.ViewHolder, position: Int) = presenter.onUltimateCardClick(position)

    /**
     * Runs only when the host is a ViewPagerParentContainer; otherwise the recycler gets no
     * adapter, and bindRedeem's cast then skips binding.
     */
    private fun setupRootRecycler() {
        (activity as? ViewPagerParentContainer)?.let { vpContainer ->
            val recyclerView = binding.rootRecyclerView
            val layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.layoutManager = layoutManager
            // The outer adapter wraps a MainTabAdapter: bindRedeem puts the header and sections on
            // the inner one and the footer on the outer one.
            recyclerView.adapter = RedeemTabAdapter(vpContainer.parentViewPager, MainTabAdapter(vpContainer.parentViewPager))
            // The decorator gets 84dp converted to pixels for this display.
            recyclerView.addItemDecoration(MainTabRecyclerDecorator(recyclerView.context.dpToPx(84)))
            // Every scroll passes its deltas to the activity so it can hide or show the bottom
            // navigation.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    (activity as? MainTabsActivity)?.handleBottomNavigationHideShow(recyclerView, dx, dy)
                }
            })
        }
    }

    private fun setupSwipeRefresh() {
        val redeemSwipeRefresh = binding.redeemSwipeRefresh
        // Reloads without the full loading view, since the swipe spinner already shows progress;
        // showContent or showError stops it.
        redeemSwipeRefresh.setOnRefreshListener { notifyToReloadData(false) }
        redeemSwipeRefresh.setColorSchemeColors(
                redeemSwipeRefresh.getColor(R.color.redeem),
                redeemSwipeRefresh.getColor(R.color.earn),
                redeemSwipeRefresh.getColor(R.color.explore),
                redeemSwipeRefresh.getColor(R.color.black))
    }

    /**
     * Replaces the header, sections and footer together, then redraws the whole list; nothing
     * changes if the adapter is not a RedeemTabAdapter.
     */
    override fun bindRedeem(redeem: RedeemUIModel) {
        (binding.rootRecyclerView.adapter as? RedeemTabAdapter)?.let { adapter ->
            adapter.mainTabAdapter.header = createHeader(redeem)
            adapter.mainTabAdapter.sections = createRedeemSections(redeem).toMutableList()
            adapter.footer = RedeemFooterModel(redeem.winnersCircle)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        linksHandler = InternalLinksHandler(context, sonyScreen)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View =
            FragmentRedeemBinding.inflate(inflater, container, false).apply {
                // Keeps the binding before the root is returned, so onViewCreated can use it.
                binding = this
            }.root

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Tracks the page only when the user sees it, since a fragment in a view pager can resume
        // while off-screen.
        if (userVisibleHint) {
            createVisibilityCallback()
        }
        visibilityCallback?.onResume(userVisibleHint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.errorView.tryAgainButton.setOnClickListener { notifyToReloadData(true) }
        // The toolbar shows only points and reacts to taps on them.
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) {
            onlyPoints()
            onClickPoints()
        }
        setupSwipeRefresh()
        setupRootRecycler()
    }

    override fun reloadData(showLoading: Boolean) {
        presenter.requestRedeemContent(showLoading)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityCallback?.onUserVisibleHint(isVisibleToUser)
        // Becoming visible while already resumed replays onResume so the page view is tracked; if
        // not yet resumed, the later onResume does it.
        if (isVisibleToUser && isResumed) {
            onResume()
        }
    }

    override fun showContent() {
        super.showContent()
        // Stops the swipe spinner once content arrives.
        binding.redeemSwipeRefresh.isRefreshing = false
    }

    override fun showError() {
        super.showError()
        // Stops the swipe spinner on failure too, so it never stays spinning.
        binding.redeemSwipeRefresh.isRefreshing = false
    }

    override fun showLink(card: CardUIModel) {
        linksHandler.openCardScreen(card)
    }

    override fun showLinkError() {
        // Any link failure opens the generic AppErrorActivity.
        startActivity(Intent(context, AppErrorActivity::class.java))
    }
}
