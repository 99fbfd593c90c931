/*
 * Drives a home screen with a collapsing app bar over a two-page ViewPager (news, then dashboard),
 * where scroll offsets animate the hero image, titles, points text and toolbar background.
 * onViewCreated wires the pager, toolbar, app bar listener, swipe refresh and points layout, then
 * asks the presenter for the first name and points, which come back through setFirstName and
 * setPoints. currentPage is shared state: the pager listener writes it on selection and the app
 * bar listener reads it to decide whether titles fade. toolbarBackAnimated remembers which way the
 * toolbar's TransitionDrawable last ran, so it is started or reversed once per threshold crossing.
 * Swipe refresh and every resume ask the hosting MainTabsActivity to reload presenter data.
 */
package com.galroza.rewardsapp.ui.main.home

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.FragmentHomeBinding
import com.galroza.rewardsapp.extensions.android.getColor
import com.galroza.rewardsapp.extensions.common.abs
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.extensions.common.floor
import com.galroza.rewardsapp.extensions.common.loadCrossFade
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarFragment
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.main.MainTabsActivity
import com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedFragment
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.uimodels.content.HeroUIModel
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.adapters.TabsAdapter
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import com.galroza.rewardsapp.utils.listeners.SimpleViewPagerListener
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer

import kotlin.math.roundToInt

import moxy.presenter.InjectPresenter

/**
 * Duration of the toolbar back animation, in milliseconds.
 */
private const val TOOLBAR_BACK_ANIM_DURATION = 250
/**
 * Argument key under which create stores the initial tab.
 */
private const val KEY_INITIAL_TAB = "initial_tab"

class HomeFragment : BaseToolbarFragment(), ViewPagerParentContainer, HomeView {

    companion object {
        /**
         * Multiplier on the theme's actionBarSize that sets where the swipe-refresh indicator
         * comes to rest, e.g. a 56px bar gives 98px.
         */
        private const val MAX_REFRESH_DISTANCE_RATIO = 1.75f

        private const val INITIAL_TAB_ARG_KEY = KEY_INITIAL_TAB

        /**
         * A null tab is stored as null, so getInitialTab returns null and onViewCreated keeps the
         * default page; an enum value goes in as a Serializable, matching getSerializable below.
         */
        fun create(initialTab: MainActivity.Tab?): HomeFragment =
            HomeFragment().apply {
                arguments = bundleOf(INITIAL_TAB_ARG_KEY to initialTab)
            }
    }

    override val layoutId = R.layout.fragment_home

    override val sonyScreen = SonyScreen.HOME

    private var visibilityCallback: FragmentVisibilityCallback? = null

    private lateinit var binding: FragmentHomeBinding

    @InjectPresenter
    lateinit var presenter: HomePresenter

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val parentViewPager: ViewPager
        get() = binding.viewPager

    private lateinit var linksHandler: InternalLinksHandler

    /**
     * True while the toolbar background transition has been run forward, so startTransition and
     * reverseTransition alternate instead of repeating.
     */
    private var toolbarBackAnimated = false

    /**
     * Index of the selected pager page; page 0 is the news tab, the only one with the hero area.
     */
    private var currentPage = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created here because it needs a Context, and it must exist before a hero click can open
        // a card.
        linksHandler = InternalLinksHandler(context, SonyScreen.HOME)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Every resume triggers a quiet reload, not only the first one.
        visibilityCallback?.onResume(userVisibleHint)
        reloadData()
    }

    override fun onPause() {
        super.onPause()
        visibilityCallback?.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Skipped when detached from an activity; the dashboard image's visibility is controlled
        // only through alpha by setDataVisible and animateHero.
        activity?.let {
            Glide.with(it)
                .loadCrossFade(R.drawable.dashboard_x)
                .into(binding.dashboardMainImageView)
        }
        // The pager must have its adapter before showTab moves it, and setupPointsLayout and
        // setDataVisible read currentPage to place the views for the current page.
        setupViewPager()
        setupToolbar()
        setupAppBarLayoutListener()
        setupSwipeRefreshLayout()
        setupPointsLayout()
        setDataVisible(currentPage)
        presenter.getFirstName()
        presenter.observePoints()
        // Runs after the layout setup so the tab jump's animateHero and animatePoints calls
        // override the alphas and positions just set.
        getInitialTab()?.let { showTab(it) }

        binding.userPoints.setOnClickListener {
            context?.let { startActivity(MainActivity.intentProfile(it)) }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        visibilityCallback?.onUserVisibleHint(userVisibleHint)
        // Child fragments are tracked only when this fragment is added and the hint is true.
        trackAnalytics(isVisibleToUser)
    }

    override fun setFirstName(name: String) {
        binding.salutationText.text =
            getString(R.string.home_salutation, name)
    }

    override fun setPoints(points: Double) {
        binding.userPoints.text =
            getString(R.string.home_points, points.toInt())
    }

    fun setSwipeRefreshing(refreshing: Boolean) {
        binding.swipeRefreshLayout.isRefreshing = refreshing
    }

    fun showTab(tab: MainActivity.Tab) {
        // The enum ordinal is used as the pager position, so the Tab order must match the adapter
        // order built in createNewsFeedAdapter.
        showTab(tab.ordinal)
    }

    fun updateHero(hero: HeroUIModel) {
        activity?.let {
            Glide.with(it)
                .loadCrossFade(hero.mediaUrl)
                .into(binding.mainImageView)
        }

        // A click listener is set only when the hero has a link; the card is built from the hero
        // fields with a missing media URL turned into an empty string.
        if (hero.link.isNotBlank()) {
            binding.mainImageView.setOnClickListener {
                val card = CardUIModel.from(
                    hero.mediaUrl ?: "",
                    hero.eyebrow.toString(),
                    hero.description.toString(),
                    hero.link,
                    "",
                    hero.eyebrowColorRes.toString(),
                    hero.contentName,
                )
                // The banner event is tracked before navigation, with a null content name reported
                // as an empty string.
                Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BANNER, card.contentName ?: ""))
                linksHandler.openCardScreen(card)
            }
        }

        binding.headingText.text = hero.eyebrow
        binding.subtitleText.text = hero.description

        binding.headingText.setTextColor(getColor(hero.eyebrowColorRes))
    }

    fun updatePoints(points: Double) {
        // The fractional part is dropped before formatting.
        binding.pointsText.text = points.floor().format()
    }

    /**
     * Tab order fixes the page indices used everywhere else: news is 0, dashboard is 1.
     */
    private fun createNewsFeedAdapter(): TabsAdapter =
        TabsAdapter(childFragmentManager)
            .apply {
                addTab(getString(R.string.main_screen_news_tab)) { NewsFeedFragment() }
                addTab(getString(R.string.main_screen_dashboard_tab)) { DashboardFragment() }
            }

    /**
     * offset runs from 0 to 1 as the pager moves from news to dashboard, e.g. 0.25 gives the hero
     * views alpha 0.75 and the dashboard image 0.25. Zero is skipped, so a settled page keeps the
     * alphas set by setDataVisible or the title fade.
     */
    private fun animateHero(offset: Float) {
        if (offset != 0f) {
            val alpha = 1 - offset
            binding.mainImageView.alpha = alpha
            binding.heroBottomGradient.alpha = alpha
            binding.headingText.alpha = alpha
            binding.subtitleText.alpha = alpha
            binding.dashboardMainImageView.alpha = offset
        }
    }

    /**
     * Slides the points text up from the app bar's bottom edge until it is vertically centred.
     * With a 300px bar and 40px text, margin is 130; offset 0.5 gives y 215 and offset 1 gives y
     * 130. The label follows directly below the text.
     */
    private fun animatePoints(offset: Float) {
        if (offset != 0f) {
            val margin = (binding.appBar.height - binding.pointsText.height) / 2
            val limit = (binding.appBar.height - margin) * offset
            binding.pointsText.y = binding.appBar.height - limit
            binding.pointsLabel.y = binding.pointsText.y + binding.pointsText.height
        }
    }

    /**
     * verticalOffset is already the absolute scroll distance. Fading starts 1.5 toolbar heights
     * above headingText and ends one toolbar height later, e.g. heading y 400 and toolbar 100
     * start at 250, so offset 300 gives alpha 0.5 and 350 or more gives 0.
     */
    private fun animateTitlesVisibility(verticalOffset: Int, toolbarHeight: Int) {
        val fadeStartPos = binding.headingText.y - toolbarHeight * 1.5f
        val absOffset = verticalOffset.toFloat()
        if (absOffset > fadeStartPos) {
            val distance = absOffset - fadeStartPos
            val offset = distance / binding.toolbar.height
            if (offset > 1) {
                binding.headingText.alpha = 0f
                binding.subtitleText.alpha = 0f
            } else {
                binding.headingText.alpha = 1 - offset
                binding.subtitleText.alpha = 1 - offset
            }
        } else {
            binding.headingText.alpha = 1f
            binding.subtitleText.alpha = 1f
        }
    }

    private fun animateToolbarBackground(verticalOffset: Int, totalRange: Int, toolbarHeight: Int) {
        // The toolbar background must be a TransitionDrawable, or this cast throws.
        val toolbarBackgroundDrawable = binding.toolbar.background as TransitionDrawable

        // The threshold is 1.5 toolbar heights before full collapse, e.g. range 500 and toolbar
        // 100 give 350. An offset exactly at the threshold changes nothing.
        val fadeOutStartPosition = totalRange - toolbarHeight * 1.5f
        val verticalOffsetFloat = verticalOffset.toFloat()
        if (verticalOffsetFloat > fadeOutStartPosition && !toolbarBackAnimated) {
            toolbarBackAnimated = true
            toolbarBackgroundDrawable.startTransition(TOOLBAR_BACK_ANIM_DURATION)
        } else if (verticalOffsetFloat < fadeOutStartPosition && toolbarBackAnimated) {
            toolbarBackAnimated = false
            toolbarBackgroundDrawable.reverseTransition(TOOLBAR_BACK_ANIM_DURATION)
        }
    }

    /**
     * Reloads without a loading indicator, and does nothing if the host is not a MainTabsActivity.
     */
    private fun reloadData() {
        (activity as? MainTabsActivity)?.notifyPresentersToReloadData(showLoading = false)
    }

    private fun restoreToolbarBackground() {
        if (toolbarBackAnimated) {
            (binding.toolbar.background as TransitionDrawable).reverseTransition(0)
        }
    }

    private fun showTab(position: Int) {
        if (binding.viewPager != null) {
            // No smooth scroll, so the animations are applied directly with the page index as
            // offset: 0 is a no-op because of the zero check, and 1 gives the full dashboard
            // state.
            binding.viewPager.setCurrentItem(position, false)
            animateHero(position.toFloat())
            animatePoints(position.toFloat())
        }
    }

    private fun setDataVisible(position: Int) {
        // Page 0 shows the hero views; any other page shows only the dashboard image.
        val alpha = if (position == 0) 1f else 0f
        binding.dashboardMainImageView.alpha = 1 - alpha
        binding.mainImageView.alpha = alpha
        binding.heroBottomGradient.alpha = alpha
        binding.headingText.alpha = alpha
        binding.subtitleText.alpha = alpha
    }

    private fun setRefreshIndicatorOffset() {
        context?.theme?.let { theme ->
            val value = TypedValue()
            // If the attribute does not resolve, the indicator keeps its default end position.
            if (theme.resolveAttribute(R.attr.actionBarSize, value, true)) {
                val actionBarHeight = value.getDimension(resources.displayMetrics)
                binding.swipeRefreshLayout.setProgressViewEndTarget(
                    false,
                    (actionBarHeight * MAX_REFRESH_DISTANCE_RATIO).roundToInt()
                )
            }
        }
    }

    private fun setupAppBarLayoutListener() {
        // AppBarLayout reports 0 when expanded and negative values while collapsing, hence the
        // abs. Titles fade only on page 0, while the toolbar background reacts on every page.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (binding.toolbar != null) {
                val toolbarHeight = binding.toolbar.height
                val absOffset = verticalOffset.abs
                if (currentPage == 0) {
                    animateTitlesVisibility(absOffset, toolbarHeight)
                }
                animateToolbarBackground(absOffset, appBarLayout.totalScrollRange, toolbarHeight)
            }
        })
    }

    private fun setupPointsLayout() {
        // On page 0 the points text and label both start at the bottom of the hero area, and
        // animatePoints moves them during paging.
        if (currentPage == 0) {
            val startPosition = resources.getDimension(R.dimen.home_tab_hero_area_height)
            binding.pointsText.y = startPosition
            binding.pointsLabel.y = startPosition
        } else {
            binding.pointsLabel.y = 0f
            binding.heroLayout.y = 0f
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.swipeRefreshLayout.attachAppBarLayout(binding.appBar)
        binding.swipeRefreshLayout.setOnRefreshListener { reloadData() }
        setRefreshIndicatorOffset()
    }

    private fun setupToolbar() {
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) {
            onlyNotification()
        }
        // Runs after the toolbar is initialised so a scrolled-state flag carried by this instance
        // is applied to the toolbar's background.
        restoreToolbarBackground()
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = createNewsFeedAdapter()
        binding.viewPager.addOnPageChangeListener(ViewPagerListener())
        binding.homeTabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun trackAnalytics(isUserVisibleHint: Boolean) {
        // Asks every child fragment that implements TrackableNestedFragment to track its state,
        // not only the one on the selected page.
        if (isAdded && isUserVisibleHint) {
            val currentFragments = childFragmentManager.fragments
            for (fragment in currentFragments) {
                (fragment as? TrackableNestedFragment)?.trackState()
            }
        }
    }

    private fun trackAnalyticsOnPageChange(selectedPageIndex: Int) {
        // Compared before onPageSelected updates currentPage, so reselecting the same page does
        // not track again.
        if (selectedPageIndex != currentPage) {
            trackAnalytics(userVisibleHint)
        }
    }

    private fun getInitialTab() =
        arguments?.getSerializable(INITIAL_TAB_ARG_KEY) as? MainActivity.Tab

    private inner class ViewPagerListener : SimpleViewPagerListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // positionOffset is 0 when settled and between 0 and 1 while moving from position
            // toward position + 1; with two pages this is always the news-to-dashboard transition.
            animateHero(positionOffset)
            animatePoints(positionOffset)
        }

        override fun onPageSelected(position: Int) {
            trackAnalyticsOnPageChange(position)
            // Updated after tracking so trackAnalyticsOnPageChange still sees the previous page.
            currentPage = position
        }
    }
}
