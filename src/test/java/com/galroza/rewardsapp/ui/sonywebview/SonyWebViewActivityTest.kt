/*
 * Checks the web view screen against a RewardsServer that AppHarness starts once for the class and
 * shuts down after all its tests. State changed on the server by one test, such as expired
 * sessions, stays there for the tests that run after it. One test signs a member in through the
 * launcher and expects the orders page on the server's host to load. The other expires sessions
 * and refresh tokens first and expects the screen to send the user to LoginWebViewActivity
 * instead.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.webkit.WebView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class SonyWebViewActivityTest {

    companion object {
        private lateinit var server: RewardsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppHarness.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    private fun open(screen: WebViewScreen) = AppHarness.start(
        SonyWebViewActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.PROFILE, screen)
    ) as SonyWebViewActivity

    @Test
    fun sitePageLoadsAfterTheCookieCheck() {
        AppHarness.signInThroughLauncher(server.members[0])
        val activity = open(WebViewScreen.ORDERS)
        val webView = activity.findViewById<WebView>(R.id.webview)

        // lastLoadedUrl stays null until the web view is asked to load something, so the test
        // idles until it is set before comparing.
        AppHarness.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals("${server.host}/web/orders", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun expiredSessionThatCannotBeRenewedOpensLogin() {
        AppHarness.signInThroughLauncher(server.members[0])
        // Both are expired, so neither the current session nor a renewal through the refresh token
        // can succeed.
        server.expireSessions()
        server.expireRefreshTokens()

        val activity = open(WebViewScreen.ORDERS)

        assertEquals(LoginWebViewActivity::class.java.name, AppHarness.nextScreen(activity).component!!.className)
    }
}
