/*
 * Hosts the five tab pages in a ViewPager kept in step with a bottom navigation bar, and builds
 * the intents other screens use to open it on a chosen tab. onCreate reads the Tab extra, fills
 * the pager and selects the matching navigation item, whose listener then moves the pager. Tab
 * fragments register their presenters through savePresenter and destroyPresenter, and a reload
 * request reaches all of them through MainActivityPresenter. List scrolls in the tabs hide or show
 * the navigation bar, and any page change shows it again.
 */
package com.galroza.rewardsapp.ui.main

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityMainBinding
import com.galroza.rewardsapp.extensions.android.requestPermissionCompat
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseActivity
import com.galroza.rewardsapp.ui.catalog.CatalogActivity
import com.galroza.rewardsapp.ui.catalog.CatalogOption
import com.galroza.rewardsapp.ui.logout.LogoutDialogFragment
import com.galroza.rewardsapp.ui.main.earn.EarnFragment
import com.galroza.rewardsapp.ui.main.explore.ExploreFragment
import com.galroza.rewardsapp.ui.main.home.HomeFragment
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedNewFragment
import com.galroza.rewardsapp.ui.main.maintabfragment.MainTabPresenter
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import com.galroza.rewardsapp.ui.main.redeem.RedeemFragment
import com.galroza.rewardsapp.utils.adapters.TabsAdapter
import com.galroza.rewardsapp.utils.dialogs.ConfirmDialogFragment
import com.galroza.rewardsapp.utils.listeners.SimpleViewPagerListener
import com.galroza.rewardsapp.utils.view.ViewPagerParentContainer

import moxy.presenter.InjectPresenter

/**
 * Request code sent with the notification permission request.
 */
private const val READ_PUSH_PERMISSION_CODE = 0

/**
 * Holds a Tab, read back in onCreate.
 */
private const val KEY_TAB = "tab"

/**
 * Holds a HashSet of Actions.
 */
private const val KEY_ACTIONS = "commands"

/**
 * Fragment manager tag of the logout dialog.
 */
private const val LOGOUT_DIALOG_TAG = "logout_dialog"

/**
 * The main screen: the tabs in a pager under the bottom navigation, one menu item a page.
 */
class MainActivity : BaseActivity(), MainActivityView, MainTabsActivity, ViewPagerParentContainer,
    NavButtonListener, MainActivityTabView, ConfirmDialogFragment.Listener {

    companion object {
        /**
         * Boolean extra that the actions overload sets to true.
         */
        const val KEY_WEB_VIEW = "key_web_view"

        /**
         * CLEAR_TOP closes any activities above an existing MainActivity in the task instead of
         * stacking another copy on top.
         */
        fun intent(context: Context): Intent = Intent(context, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        /**
         * Opens the profile tab, which applies the actions once.
         */
        fun intent(context: Context, vararg actions: Actions): Intent = intent(context, Tab.PROFILE)
            .putExtra(KEY_WEB_VIEW, true)
            .putExtra(KEY_ACTIONS, HashSet(actions.toList()))

        /**
         * These four helpers go through the private intent(context, tab), so the Tab reaches
         * onCreate as the KEY_TAB extra.
         */
        fun intentNewsFeed(context: Context): Intent = intent(context, Tab.NEWS_FEED)

        fun intentDashboard(context: Context): Intent = intent(context, Tab.DASHBOARD)

        fun intentRedeem(context: Context): Intent = intent(context, Tab.REDEEM)

        fun intentProfile(context: Context): Intent = intent(context, Tab.PROFILE)

        /**
         * Points the market scheme at this app's own package name.
         */
        fun intentPlayStore(context: Context): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))

        /**
         * Forwards its arguments unchanged to CatalogActivity.intent; the result opens
         * CatalogActivity, not this screen.
         */
        fun intentCatalog(context: Context, parentSonyScreen: SonyScreen, option: CatalogOption,
                          lastPathSegment: String?, link: Uri): Intent =
            CatalogActivity.intent(context, parentSonyScreen, option, lastPathSegment, link)

        /**
         * Tab is an enum and therefore Serializable, which lets putExtra take it and
         * getSerializableExtra return it.
         */
        private fun intent(context: Context, tab: Tab): Intent = intent(context).putExtra(KEY_TAB, tab)
    }

    /**
     * The tab to open, with its page in the pager. News feed and dashboard share the home page: the
     * dashboard opens the home pager (HomeFragment) on its dashboard page.
     */
    enum class Tab(val page: Int) { NEWS_FEED(0), DASHBOARD(0), EARN(1), REDEEM(2), EXPLORE(3), PROFILE(4) }

    /**
     * Passed to the vararg overload; duplicates collapse in its HashSet.
     */
    enum class Actions { SHOW_TERMS_AND_CONDITIONS, SHOW_PRIVACY_POLICY, OPEN_PCR }

    @InjectPresenter
    lateinit var presenter: MainActivityPresenter

    /**
     * Set in onCreate; reading it earlier, even through parentViewPager, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * The bottom navigation items, in the order of the pages.
     */
    private val tabItems = listOf(
        R.id.navigation_home, R.id.navigation_earn, R.id.navigation_redeem, R.id.navigation_explore,
        R.id.navigation_profile
    )

    /**
     * Lets children reach the outer pager through ViewPagerParentContainer.
     */
    override val parentViewPager: ViewPager
        get() = binding.viewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, so injected members are set before super restores
        // any fragments.
        App.apiComponent.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing or non-Tab extra falls back to NEWS_FEED: intent(context) with no tab opens
        // page 0 with NewsFeedNewFragment.
        setupTabs(intent.getSerializableExtra(KEY_TAB) as? Tab ?: Tab.NEWS_FEED)
        requestPushPermission()
    }

    override fun earnTabClicked() {
        // Setting selectedItemId fires the item listener from setupTabs, which moves the pager to
        // the earn page.
        binding.bottomNavigation.selectedItemId = R.id.navigation_earn
    }

    override fun savePresenter(childPresenter: MainTabPresenter) {
        // The presenter keeps a plain list, so saving the same presenter twice makes it reload
        // twice.
        presenter.addPresenter(childPresenter)
    }

    override fun destroyPresenter(childPresenter: MainTabPresenter) {
        presenter.removePresenter(childPresenter)
    }

    override fun notifyPresentersToReloadData(showLoading: Boolean) {
        // Reaches every registered tab presenter, including those of pages not on screen.
        presenter.reloadData(showLoading)
    }

    /**
     * Scrolling down hides the bottom navigation and scrolling up shows it, while the kill switch
     * allows it.
     */
    override fun handleBottomNavigationHideShow(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (KillSwitches.AUTO_HIDE_FOOTER && dy != 0) {
            // dx plays no part: dy 12 gives GONE, dy -5 gives VISIBLE, and dy 0 leaves the bar as
            // it is.
            bottomTabHideShow(if (dy > 0) View.GONE else View.VISIBLE)
        }
    }

    /**
     * The flag is a View visibility.
     */
    override fun bottomTabHideShow(flag: Int) {
        binding.bottomNavigation.visibility = flag
    }

    override fun onNavButtonClick() {
        // The navigation button acts as system back.
        onBackPressed()
    }

    /**
     * The only confirm dialog of the tabs is the logout one (helpful info): confirming logs out.
     */
    override fun onPositiveButtonClick() {
        // LogoutPresenter starts the logout request on first attach, so showing the dialog is
        // enough to begin logging out.
        LogoutDialogFragment().show(supportFragmentManager, LOGOUT_DIALOG_TAG)
    }

    private fun setupTabs(tab: Tab) {
        // Pages are added in the same order as tabItems, so pager position and navigation index
        // match; adding or reordering a tab means changing both.
        val tabs = TabsAdapter(supportFragmentManager).apply {
            addTab(getString(R.string.home)) {
                // Page 0 depends on the tab passed to setupTabs: DASHBOARD gets HomeFragment, any
                // other tab gets NewsFeedNewFragment.
                if (tab == Tab.DASHBOARD) HomeFragment.create(tab) else NewsFeedNewFragment()
            }
            addTab(getString(R.string.earn)) { EarnFragment() }
            addTab(getString(R.string.redeem)) { RedeemFragment() }
            addTab(getString(R.string.explore)) { ExploreFragment() }
            addTab(getString(R.string.profile)) { ProfileFragment() }
        }
        binding.viewPager.adapter = tabs
        // Every tab stays alive, so each registers its presenter and a reload reaches all of them.
        binding.viewPager.offscreenPageLimit = tabs.count - 1
        binding.viewPager.addOnPageChangeListener(object : SimpleViewPagerListener {
            override fun onPageSelected(position: Int) {
                // tabItems[position] maps a swiped-to page to its menu item, which keeps the bar
                // in step with the pager.
                binding.bottomNavigation.menu.findItem(tabItems[position]).isChecked = true
                bottomTabHideShow(View.VISIBLE)
            }
        })
        // A tap jumps the pager to the item's index in tabItems without animation; returning true
        // marks the item as selected.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            binding.viewPager.setCurrentItem(tabItems.indexOf(item.itemId), false)
            true
        }
        // Runs after both listeners are set, so selecting the item also moves the pager: REDEEM,
        // page 2, selects navigation_redeem and shows page 2.
        binding.bottomNavigation.selectedItemId = tabItems[tab.page]
    }

    private fun requestPushPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU); earlier
        // versions skip the request, and so does an app that already holds the permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionCompat(Manifest.permission.POST_NOTIFICATIONS, READ_PUSH_PERMISSION_CODE)
        }
    }
}
