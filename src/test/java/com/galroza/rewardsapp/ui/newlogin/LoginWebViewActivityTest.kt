/*
 * Drives the login screen against one RewardsServer shared by the whole class. The launcher's
 * intent leads to LoginWebViewActivity, whose WebView must load the server's sign-in page. Signing
 * in through AppHarness hands the page's redirect to the screen, which must then open
 * MainActivity. The other tests check that a recreated screen loads the page again, and that the
 * presenter leaves pages other than the redirect to the WebView.
 */
package com.galroza.rewardsapp.ui.newlogin

import android.webkit.WebView
import com.galroza.rewardsapp.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class LoginWebViewActivityTest {

    companion object {
        private lateinit var server: RewardsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            // startServer also resets the legacy singletons and points the app's API URL at this
            // server, so it must run before any activity is built.
            server = AppHarness.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun webToAppRedirectSignsInAndOpensMain() {
        val login = AppHarness.start(AppHarness.nextScreen(AppHarness.launch()))
        assertTrue(login is LoginWebViewActivity)
        val webView = login.findViewById<WebView>(R.id.webview)
        AppHarness.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        // lastLoadedUrl records only the load the screen asked for, since Robolectric's WebView
        // fetches nothing.
        assertEquals(server.loginUrl, shadowOf(webView).lastLoadedUrl)

        AppHarness.signIn(login, server.members[0].email, server.members[0].password)

        // MainActivity follows only after the redirect is handled and the app's requests are
        // answered, and nextScreen waits for that.
        assertEquals("com.galroza.rewardsapp.ui.main.MainActivity", AppHarness.nextScreen(login).component!!.className)
    }

    @Test
    fun aRecreatedScreenLoadsTheSignInPageAgain() {
        val controller = Robolectric.buildActivity(LoginWebViewActivity::class.java, AppHarness.nextScreen(AppHarness.launch())).setup()
        AppHarness.idleUntil { shadowOf(controller.get().findViewById<WebView>(R.id.webview)).lastLoadedUrl != null }

        // recreate destroys the activity and builds a new instance, which must issue its own load
        // for the wait below to pass.
        controller.recreate()

        // Looked up again because the earlier WebView belonged to the destroyed instance.
        val webView = controller.get().findViewById<WebView>(R.id.webview)
        AppHarness.idleUntil { shadowOf(webView).lastLoadedUrl != null }
        assertEquals(server.loginUrl, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun pagesOtherThanTheRedirectStayInTheWebView() {
        val login = AppHarness.start(AppHarness.nextScreen(AppHarness.launch())) as LoginWebViewActivity

        // A false result means the app does not take the URL, so it stays in the WebView. The
        // second URL uses the Mobile-WebToApp path with source=other, so the path alone must not
        // decide.
        assertFalse(login.presenter.onUrlLoading(server.loginUrl))
        assertFalse(login.presenter.onUrlLoading("${server.host}/web/Mobile-WebToApp?source=other"))
    }
}
