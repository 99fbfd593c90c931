/*
 * Checks how site links turn into native screens, using a plain Activity as the host and reading
 * back the intents it started through Robolectric's shadow. One test hands InternalLinksHandler a
 * card whose link is the site's notifications path. The other signs in, opens the web view screen
 * for orders and asks its WebViewClient to load the account link. A new RewardsServer is started
 * before each test and shut down after it.
 */
package com.galroza.rewardsapp.ui.deeplinks

import android.app.Activity
import android.webkit.WebView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.notifications.NotificationsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.uimodels.content.CardUIModel
import com.galroza.rewardsapp.utils.InternalLinksHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class DeepLinksTest {

    private lateinit var server: RewardsServer
    private lateinit var host: Activity

    @Before
    fun setUp() {
        server = AppHarness.startServer()
        // A bare Activity is enough as the host, because only the intents it starts are inspected.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.shutdown()

    // Robolectric hands back the most recently started screen first.
    private fun startedScreens(): List<String> = generateSequence { shadowOf(host).nextStartedActivity }
        .map { it.component!!.className }.toList().reversed()

    @Test
    fun siteCardLinkOpensItsScreenOverTheMainScreen() {
        // The card's link is the site's notifications URL, which the handler is expected to turn
        // into NotificationsActivity opened over MainActivity.
        val card = CardUIModel.from("", "Inbox", "", "https://www.loyalty.example/notifications", "", "", null)
        InternalLinksHandler(host, SonyScreen.HOME).openCardScreen(card)

        // Order matters: MainActivity must be started before NotificationsActivity, so the
        // notifications screen lands on top of the main screen.
        assertEquals(listOf(MainActivity::class.java.name, NotificationsActivity::class.java.name), startedScreens())
    }

    @Test
    fun siteWebViewRedirectToTheAccountOpensTheProfilePage() {
        AppHarness.signInThroughLauncher(server.members[0])
        val site = AppHarness.start(SonyWebViewActivity.intent(host, SonyScreen.HOME, WebViewScreen.ORDERS))
        val webView = site.findViewById<WebView>(R.id.webview)

        // The site page's link to the account is caught while the page loads.
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "https://www.loyalty.example/account-show"))
        // The profile page comes back before MainActivity, so it was started after it and sits on
        // top.
        val page = shadowOf(site).nextStartedActivity
        val main = shadowOf(site).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertEquals(SonyWebViewActivity::class.java.name, page.component!!.className)
        // The screen extra must change from ORDERS to PROFILE, which shows that the redirect
        // reopened the web view on the account page.
        assertEquals(WebViewScreen.PROFILE, page.getSerializableExtra("screen"))
    }
}
