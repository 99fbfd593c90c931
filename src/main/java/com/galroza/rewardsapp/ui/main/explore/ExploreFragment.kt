/*
 * Shows the Explore tab: a header plus one card section per content group, with content loaded by
 * ExplorePresenter and pushed back through bindExplore. onCreateView keeps the binding, and
 * onViewCreated wires the retry button, toolbar, swipe refresh and the recycler adapter that
 * bindExplore later fills. Reload requests from the retry button or a swipe go to the hosting
 * MainTabsActivity, while reloadData hands a reload to the presenter. Card clicks are routed by
 * section index to the matching presenter method. Page state is tracked on resume when this tab
 * and its parent are both visible.
 */
package com.galroza.rewardsapp.ui.main.explore

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.FragmentExploreBinding
import com.galroza.rewardsapp.extensions.android.dpToPx
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.adapters.CardsSectionModel
import com.galroza.rewardsapp.ui.main.adapters.HeaderModel
import com.galroza.rewardsapp.ui.main.adapters.MainTabAdapter
import com.galroza.rewardsapp.ui.main.adapters.MainTabRecyclerDecorator
import com.galroza.rewardsapp.ui.main.adapters.cards.ExploreCardsFactory
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabFragment
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.ExploreUIModel
import com.galroza.rewardsapp.uimodels.content.sections
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.fragments.FragmentAnalyticsVisibilityCallback
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer

import moxy.presenter.InjectPresenter

class ExploreFragment : MainTabFragment(), ExploreView {

    /**
     * Nullable; each lifecycle forward uses ?. so nothing is forwarded while it is null.
     */
    private var visibilityCallback: FragmentVisibilityCallback? = null


    /**
     * Set by Moxy through ExploreFragment$$PresentersBinder, which creates an ExplorePresenter and
     * assigns it here.
     */
    @InjectPresenter lateinit var presenter: ExplorePresenter
    private lateinit var binding: FragmentExploreBinding
    private lateinit var linksHandler: InternalLinksHandler

    override val layoutId = R.layout.fragment_explore
    override val sonyScreen = SonyScreen.EXPLORE


    /**
     * Click handlers indexed by section position: this order must match the order of
     * explore.sections(), because createExploreSections picks a handler by each section's index.
     */
    private val exploreSections = listOf<(RecyclerView.ViewHolder, Int) -> Unit>(
            ::onMovieItemClick,
            ::onTVItemClick,
            ::onGamingItemClick,
            ::onMusicItemClick,
            ::onElectronicsItemClick)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Built on attach, before any view exists, so openCardScreen can use it whenever the
        // presenter calls it.
        linksHandler = InternalLinksHandler(context, sonyScreen)
    }

    /**
     * Stores the binding before returning its root; every later view access reads it, so no view
     * member may be used before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View
            = FragmentExploreBinding.inflate(inflater, container, false).let { binding = it; it.root }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retry passes true to show the full loading view, while a swipe passes false because the
        // refresh spinner already shows progress.
        binding.errorView.tryAgainButton.setOnClickListener { notifyToReloadData(true) }
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) { onlyPoints(); onClickPoints() }
        setupSwipeRefresh()
        setupRootRecycler()
    }

    override fun onPause() {
        super.onPause()
        visibilityCallback?.onPause()
    }

    override fun onResume() {
        super.onResume()
        trackState()
        visibilityCallback?.onResume(userVisibleHint)
    }

    override fun openCardScreen(card: CardUIModel) {
        linksHandler.openCardScreen(card)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityCallback?.onUserVisibleHint(isVisibleToUser)
    }

    /**
     * Replaces the header and all sections, then redraws the whole list; if setupRootRecycler set
     * no MainTabAdapter, the as? cast gives null and nothing is bound.
     */
    override fun bindExplore(explore: ExploreUIModel) {
        (binding.rootRecyclerView.adapter as? MainTabAdapter)?.let {
            it.header = createHeaderSection(explore)
            it.sections = createExploreSections(explore)
            it.notifyDataSetChanged()
        }
    }

    override fun showContent() {
        super.showContent()
        // Stops the swipe spinner once loading ends, whether it ends in content here or in an
        // error below.
        binding.exploreSwipeRefresh.isRefreshing = false
    }

    override fun showError() {
        super.showError()
        binding.exploreSwipeRefresh.isRefreshing = false
    }

    override fun reloadData(showLoading: Boolean) = presenter.requestExploreContent(showLoading)


    override val contentView: View get() = binding.rootRecyclerView
    override val errorView: View get() = binding.errorView.errorView
    override val loadingView: View get() = binding.loadingView
    override val rootViewGroup: ViewGroup get() = binding.exploreFragmentRoot
    override val tabRootRecycler: RecyclerView get() = binding.rootRecyclerView
    override val toolbar: SonyToolbar get() = binding.toolbar


    /**
     * Keeps only sections that have cards, but i comes from the unfiltered list, so handlers stay
     * aligned. Example: if the second (TV) section is empty, four models are built and the third
     * still gets exploreSections[2], onGamingItemClick. sections() must return at most five
     * entries.
     */
    private fun createExploreSections(explore: ExploreUIModel) = explore.sections()
            .mapIndexed { i, section ->
                if (section.cards.isNotEmpty())
                    CardsSectionModel(section.title, section.cards, ExploreCardsFactory, exploreSections[i])
                else null
            }
            .filterNotNull()
            .toMutableList()

    private fun createHeaderSection(explore: ExploreUIModel) =
            HeaderModel(explore.backgroundUrl, R.drawable.explore, R.string.explore)

    /**
     * Sets nothing, leaving the recycler without an adapter, if the activity is not a
     * ViewPagerParentContainer; the adapter receives that parent's pager.
     */
    private fun setupRootRecycler() = (activity as? ViewPagerParentContainer)?.let { parent ->
        binding.rootRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MainTabAdapter(parent.parentViewPager)
            // The decorator gets 84 dp converted to pixels for the current screen density.
            addItemDecoration(MainTabRecyclerDecorator(context.dpToPx(84)))
        }
    }

    private fun setupSwipeRefresh() = with(binding) {
        exploreSwipeRefresh.setOnRefreshListener { notifyToReloadData(false) }
        // The refresh spinner cycles through these four colours in this order.
        exploreSwipeRefresh.setColorSchemeColors(
                exploreSwipeRefresh.getColor(R.color.explore),
                exploreSwipeRefresh.getColor(R.color.earn),
                exploreSwipeRefresh.getColor(R.color.redeem),
                exploreSwipeRefresh.getColor(R.color.black))
    }


    private fun trackState() {
        // Tracks only when this tab and its parent fragment are both user-visible; a null parent
        // fails the == true check, so nothing is sent.
        if (userVisibleHint && parentFragment?.userVisibleHint == true) {
            Tracker.apply {
                // The page state pairs previousStateName with the HOME and EXPLORE screen names
                // resolved to strings.
                trackCommonState(PageState(previousStateName,
                        resourceIdToString(SonyScreen.HOME.nameResId),
                        resourceIdToString(SonyScreen.EXPLORE.nameResId)))
            }
        }
    }


    private fun createVisibilityCallback(context: Context) {
        FragmentAnalyticsVisibilityCallback(getString(SonyScreen.EXPLORE.nameResId))
    }

    /**
     * Goes through the hosting MainTabsActivity instead of the presenter; with any other activity
     * the call does nothing.
     */
    private fun notifyToReloadData(showLoading: Boolean) =
    (activity as? MainTabsActivity)?.notifyPresentersToReloadData(showLoading)


    /**
     * Explore click handlers
     */

    fun onElectronicsItemClick(holder: RecyclerView.ViewHolder, position: Int) =
            presenter.onElectronicsClick(position)

    /**
     * Each handler ignores the holder and passes only the card position to the presenter method
     * for its section.
     */
    fun onGamingItemClick(holder: RecyclerView.ViewHolder, position: Int) =
            presenter.onGamingClick(position)

    fun onMovieItemClick(holder: RecyclerView.ViewHolder, position: Int) =
            presenter.onMoviesClick(position)

    fun onMusicItemClick(holder: RecyclerView.ViewHolder, position: Int) =
            presenter.onMusicClick(position)

    fun onTVItemClick(holder: RecyclerView.ViewHolder, position: Int) =
            presenter.onTVClick(position)

}
