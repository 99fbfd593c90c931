/*
 * Starts MainActivity through Robolectric with a signed-in server and checks its tabs. It covers
 * bottom navigation and pager positions, the news feed, the explore, earn and redeem lists, the
 * dashboard points goal, and the profile rows that lead to logout and web views. start keeps the
 * ActivityController so tearDown can pause, stop and destroy the activity before the server stops.
 * Small extensions find a tab fragment by type, wait for a list to fill, and return the pager and
 * navigation views. Tests that turn on KillSwitches.AUTO_HIDE_FOOTER rely on tearDown setting it
 * back to false.
 */
package com.galroza.rewardsapp.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.preferences.account.AccountPreferencesImpl
import com.galroza.rewardsapp.ui.account.SignedInServer
import com.galroza.rewardsapp.ui.account.SignedInServer.Companion.waitFor
import com.galroza.rewardsapp.ui.catalog.CatalogActivity
import com.galroza.rewardsapp.ui.logout.LogoutDialogFragment
import com.galroza.rewardsapp.ui.main.adapters.NewsFeedTabAdapter
import com.galroza.rewardsapp.ui.main.adapters.ProductSectionViewHolder
import com.galroza.rewardsapp.ui.main.earn.EarnFragment
import com.galroza.rewardsapp.ui.main.explore.ExploreFragment
import com.galroza.rewardsapp.ui.main.home.HomeFragment
import com.galroza.rewardsapp.ui.main.home.dashboard.DashboardFragment
import com.galroza.rewardsapp.ui.main.home.newsfeednew.NewsFeedNewFragment
import com.galroza.rewardsapp.ui.main.home.newsfeednew.adapter.NewsFeedProductAdapter
import com.galroza.rewardsapp.ui.main.profile.AccountFragment
import com.galroza.rewardsapp.ui.main.profile.HelpfulInfoFragment
import com.galroza.rewardsapp.ui.main.profile.ProfileFragment
import com.galroza.rewardsapp.ui.main.profile.adapter.ProfileTabAdapter
import com.galroza.rewardsapp.ui.main.redeem.RedeemFragment
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.productdetails.preload.ProductDetailsPreloadActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.PointsGoalEditText
import com.galroza.rewardsapp.utils.dialogs.ConfirmDialogFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The main screen as the app starts it, signed in against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val signedIn = SignedInServer()
    /**
     * A getter rather than a stored value, so it always returns the server signedIn holds at that
     * moment.
     */
    private val server get() = signedIn.server
    /**
     * Set by start; in a test that never starts the activity it stays null, and tearDown's safe
     * calls then do nothing.
     */
    private var controller: ActivityController<MainActivity>? = null
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        signedIn.start()
    }

    @After
    fun tearDown() {
        // Winds the activity down through its lifecycle in order before the server is stopped.
        controller?.pause()?.stop()?.destroy()
        signedIn.stop()
        // AUTO_HIDE_FOOTER is a shared switch that a test sets to true; resetting it keeps later
        // tests from starting with the footer auto-hiding.
        KillSwitches.AUTO_HIDE_FOOTER = false
    }

    /**
     * Idling the main looper after setup runs the work the activity posted before the test reads
     * any views.
     */
    private fun start(intent: Intent): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { controller = it }.get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    /**
     * single() fails the test unless exactly one attached fragment is of type F.
     */
    private inline fun <reified F : Fragment> MainActivity.tab(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Waits for more than one item, not just one, before handing back the list.
     */
    private fun Fragment.filledList(id: Int): RecyclerView =
        requireView().findViewById<RecyclerView>(id).also { list -> waitFor { (list.adapter?.itemCount ?: 0) > 1 } }

    private fun MainActivity.pager() = findViewById<ViewPager>(R.id.viewPager)

    private fun MainActivity.bottomNavigation() = findViewById<BottomNavigationView>(R.id.bottomNavigation)

    @Test
    fun bottomNavigationSwitchesTabsAndHidesOnScroll() {
        val activity = start(MainActivity.intent(context))
        // Pager positions asserted in these tests: earn 1, redeem 2, explore 3, profile 4; a plain
        // intent opens position 0.
        assertEquals(0, activity.pager().currentItem)

        activity.bottomNavigation().selectedItemId = R.id.navigation_redeem
        assertEquals(2, activity.pager().currentItem)
        activity.earnTabClicked()
        assertEquals(1, activity.pager().currentItem)

        val list = activity.tab<EarnFragment>().requireView().findViewById<RecyclerView>(R.id.rootRecyclerView)
        // With the kill switch off, scrolling down by 10 leaves the navigation visible.
        activity.handleBottomNavigationHideShow(list, 0, 10)
        assertEquals(View.VISIBLE, activity.bottomNavigation().visibility)
        KillSwitches.AUTO_HIDE_FOOTER = true
        // With AUTO_HIDE_FOOTER on, a downward scroll (dy 10) hides the bar and an upward one (dy
        // -10) brings it back.
        activity.handleBottomNavigationHideShow(list, 0, 10)
        assertEquals(View.GONE, activity.bottomNavigation().visibility)
        activity.handleBottomNavigationHideShow(list, 0, -10)
        assertEquals(View.VISIBLE, activity.bottomNavigation().visibility)
    }

    @Test
    fun homeShowsTheFeedAndTheGreeting() {
        val home = start(MainActivity.intentNewsFeed(context)).tab<NewsFeedNewFragment>()
        val feed = home.filledList(R.id.feedsRootRecyclerView)
        // The greeting is checked only after it contains the member name "Alex", which marks the
        // profile as loaded.
        waitFor { home.requireView().findViewById<TextView>(R.id.salutationText).text.contains("Alex") }

        // The "Treat yourself" row holds the server's PlayStation catalog.
        waitFor { feed.adapter!!.itemCount > NewsFeedTabAdapter.PRODUCTS_ITEM }
        // The products row sits at NewsFeedTabAdapter.PRODUCTS_ITEM; scrolling and then idling
        // creates its holder.
        feed.scrollToPosition(NewsFeedTabAdapter.PRODUCTS_ITEM)
        shadowOf(Looper.getMainLooper()).idle()
        val row = feed.findViewHolderForAdapterPosition(NewsFeedTabAdapter.PRODUCTS_ITEM) as ProductSectionViewHolder
        assertEquals(View.VISIBLE, row.itemView.visibility)
        val products = row.itemView.findViewById<RecyclerView>(R.id.productRecycler).adapter as NewsFeedProductAdapter
        // The expected names are the server's products whose category_id is playstation; both
        // lists are sorted, so the order does not matter.
        val expected = server.state.data.getAsJsonArray("products").map { it.asJsonObject }
            .filter { it.get("category_id").asString == "playstation" }.map { it.get("name").asString }
        assertEquals(expected.sorted(), products.items.map { it.name }.sorted())
        row.itemView.findViewById<RecyclerView>(R.id.productRecycler).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.productView).performClick()
        val opened = shadowOf(home.requireActivity()).nextStartedActivity
        assertEquals(ProductDetailsPreloadActivity::class.java.name, opened.component!!.className)
        // The preload screen receives the product's url in its "id" extra.
        assertEquals(products.items[0].url, opened.getStringExtra("id"))
    }

    @Test
    fun homeShowsTheFeedCardsFirstAndOpensTheirLinks() {
        val activity = start(MainActivity.intentNewsFeed(context))
        val feed = activity.tab<NewsFeedNewFragment>().filledList(R.id.feedsRootRecyclerView)
        // Position 1 holds the "For you" section, whose first card is checked below.
        feed.scrollToPosition(1)
        shadowOf(Looper.getMainLooper()).idle()
        val section = feed.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("For you", section.findViewById<TextView>(R.id.sectionTitle).text.toString())
        val card = section.findViewById<RecyclerView>(R.id.sectionRecycler).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Start the Disc Collector pass", card.findViewById<TextView>(R.id.descriptionText).text.toString())
        // the pass card's site link opens the dashboard
        card.performClick()
        // Compares the tab extra of the started intent with the one intentDashboard sets, so the
        // card counts as opening the dashboard tab.
        assertEquals(MainActivity.intentDashboard(context).getSerializableExtra("tab"),
            shadowOf(activity).nextStartedActivity.getSerializableExtra("tab"))
    }

    @Test
    fun exploreEarnAndRedeemTabsAreFilled() {
        val activity = start(MainActivity.intent(context))
        activity.bottomNavigation().selectedItemId = R.id.navigation_explore
        assertEquals(3, activity.pager().currentItem)
        // All three tab fragments are attached even though only explore is shown, so each tab's
        // list can be checked.
        activity.tab<ExploreFragment>().filledList(R.id.rootRecyclerView)
        activity.tab<EarnFragment>().filledList(R.id.rootRecyclerView)
        val redeem = activity.tab<RedeemFragment>()
        redeem.filledList(R.id.rootRecyclerView)
        // a card's site link opens its native screen
        redeem.presenter.onCatalogSectionClick(0)
        // Drains every started intent; the catalog screen only has to be among them, in any
        // position, and the list is printed if it is missing.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(opened.toString(), CatalogActivity::class.java.name in opened)
    }

    @Test
    fun dashboardGoalEditReachesTheServer() {
        val activity = start(MainActivity.intentDashboard(context))
        val home = activity.tab<HomeFragment>()
        // The dashboard intent puts the home tab's own pager on page 1.
        assertEquals(1, home.parentViewPager.currentItem)
        val dashboard = home.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
        val greeting = dashboard.requireView().findViewById<TextView>(R.id.greetingsText)
        waitFor { greeting.text.contains("Alex") }

        dashboard.requireView().findViewById<View>(R.id.manageGoal).performClick()
        val goal = dashboard.requireView().findViewById<PointsGoalEditText>(R.id.pointsGoalText)
        goal.setText("30000")
        // The goal reaches the server only after the done editor action, which the wait below
        // confirms.
        goal.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Waits until the first member's points_goal on the server reads 30000.
        waitFor { server.state.members[0].get("points_goal").asLong == 30000L }
    }

    @Test
    fun dashboardGoalAboveTheCapKeepsTheGoal() {
        val activity = start(MainActivity.intentDashboard(context))
        val home = activity.tab<HomeFragment>()
        val dashboard = home.childFragmentManager.fragments.filterIsInstance<DashboardFragment>().single()
        val goal = dashboard.requireView().findViewById<PointsGoalEditText>(R.id.pointsGoalText)
        // The field shows the member's current goal, 20000, with a grouping comma once it has
        // loaded.
        waitFor { goal.text.toString() == "20,000" }

        dashboard.requireView().findViewById<View>(R.id.manageGoal).performClick()
        // A pasted grouped number past the 1,000,000 cap is refused and the goal stays.
        goal.setText("3,000,000,000")
        assertEquals("20,000", goal.text.toString())
    }

    @Test
    fun profileTabOpensItsRowsAndLogsOut() {
        val activity = start(MainActivity.intentProfile(context))
        // Position 4 is the profile tab.
        assertEquals(4, activity.pager().currentItem)
        val profile = activity.tab<ProfileFragment>()
        val rows = profile.requireView().findViewById<RecyclerView>(R.id.profileRootRecyclerView)
        // orderData being set marks the profile rows as loaded.
        waitFor { (rows.adapter as ProfileTabAdapter).orderData != null }

        // The last row is helpful info, whose logout confirms and signs out.
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Clicking the last row shows HelpfulInfoFragment in the profile's child fragment manager.
        rows.findViewHolderForAdapterPosition(rows.adapter!!.itemCount - 1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val info = profile.childFragmentManager.fragments.filterIsInstance<HelpfulInfoFragment>().single()
        info.requireView().findViewById<View>(R.id.logoutButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The logout button first shows a ConfirmDialogFragment; pressing its positive button goes
        // ahead with the logout.
        val confirm = profile.childFragmentManager.fragments.filterIsInstance<ConfirmDialogFragment>().single()
        (confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Each poll consumes one recorded intent, so any intents started before the login screen
        // are skipped.
        waitFor { shadowOf(activity).nextStartedActivity?.component?.className == LoginWebViewActivity::class.java.name }
        // The confirmed logout runs through a LogoutDialogFragment shown on the activity.
        assertTrue(activity.supportFragmentManager.fragments.any { it is LogoutDialogFragment })
        // An empty JWT in the stored account preferences shows the token was cleared.
        assertTrue(AccountPreferencesImpl(context, KeyStoreCipher(context)).JWT.isEmpty())
    }

    @Test
    fun myAccountReferAFriendOpensItsWebView() {
        val profile = start(MainActivity.intentProfile(context)).tab<ProfileFragment>()
        val rows = profile.requireView().findViewById<RecyclerView>(R.id.profileRootRecyclerView)
        waitFor { (rows.adapter as ProfileTabAdapter).orderData != null }
        // Position 2 is the account row, whose click shows AccountFragment.
        rows.scrollToPosition(2)
        shadowOf(Looper.getMainLooper()).idle()
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val account = profile.childFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        account.requireView().findViewById<View>(R.id.referAFriendButton).performClick()
        // The refer-a-friend button starts a web view whose screen extra is REFER_FRIEND.
        assertEquals(WebViewScreen.REFER_FRIEND, shadowOf(profile.requireActivity()).nextStartedActivity.getSerializableExtra("screen"))
    }

    @Test
    fun privacyActionOpensTheProfileAndItsWebView() {
        // The SHOW_PRIVACY_POLICY action moves the pager to the profile tab and then starts the
        // web view screen.
        val activity = start(MainActivity.intent(context, MainActivity.Actions.SHOW_PRIVACY_POLICY))
        assertEquals(4, activity.pager().currentItem)
        // The web view starts after the tab switch, so the test waits until an intent is recorded.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(SonyWebViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
