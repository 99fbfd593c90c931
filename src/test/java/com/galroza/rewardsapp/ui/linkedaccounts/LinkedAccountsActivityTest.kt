/*
 * Tests the linked accounts screen against a signed-in RewardsServer, checking both the switches
 * and the member record the server keeps. openLinkedAccounts builds the activity and idles until
 * the banner list has an adapter and the loading view is gone. idleUntilOverlayGone waits for a
 * server-side condition together with a hidden loading view. The Twitter test plants an active
 * Twitter session before opening the screen; the Movies Anywhere test requests the link page with
 * an HTTP client and then reopens the screen. tearDown clears the Twitter session before shutting
 * the server down.
 */
package com.galroza.rewardsapp.ui.linkedaccounts

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.webview.WebViewActivity
import com.google.gson.JsonObject
import com.twitter.sdk.android.core.TwitterAuthToken
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class LinkedAccountsActivityTest {

    private lateinit var server: RewardsServer
    /**
     * Read again from server state on every access, so each check sees the latest link status; the
     * !! fails if the first member's email is not found.
     */
    private val member: JsonObject get() = server.state.memberByEmail(server.members[0].email)!!

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() {
        // TwitterCore is reached through a shared instance, so without clearing it the session a
        // test sets could outlive that test.
        TwitterCore.getInstance().sessionManager.clearActiveSession()
        server.shutdown()
    }

    private fun openLinkedAccounts() = Robolectric.buildActivity(
        LinkedAccountsActivity::class.java,
        LinkedAccountsActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.ACCOUNT)
    ).setup().also { controller ->
        // The banners are asked for once the profile is in, so they mark a loaded screen.
        val banners = controller.get().findViewById<RecyclerView>(R.id.sectionRecycler)
        AppHarness.idleUntil {
            banners.adapter != null && controller.get().findViewById<View>(R.id.loadingView).visibility == View.GONE
        }
    }

    /**
     * Waiting on both conditions means the server change has landed and the screen has finished
     * its request before the switch is checked.
     */
    private fun idleUntilOverlayGone(activity: LinkedAccountsActivity, done: () -> Boolean) =
        AppHarness.idleUntil { done() && activity.findViewById<View>(R.id.loadingView).visibility == View.GONE }

    @Test
    fun twitterIsLinkedAndUnlinked() {
        // The session must exist before the screen opens; its user id 42 is what the server later
        // stores as user_id "42".
        TwitterCore.getInstance().sessionManager.activeSession = TwitterSession(TwitterAuthToken("tw-token", "tw-secret"), 42L, "alex")
        val activity = openLinkedAccounts().get()
        val twitter = activity.findViewById<SwitchCompat>(R.id.twitterSwitch)

        twitter.performClick()
        idleUntilOverlayGone(activity) { member.has("twitter") && !member.get("twitter").isJsonNull }
        assertEquals("42", member.getAsJsonObject("twitter").get("user_id").asString)

        twitter.performClick()
        // Unlinking is confirmed only once the twitter key is gone entirely from the member
        // record.
        idleUntilOverlayGone(activity) { !member.has("twitter") }
        assertFalse(twitter.isChecked)
    }

    @Test
    fun moviesAnywhereIsLinkedOnItsPageAndUnlinked() {
        val activity = openLinkedAccounts().get()

        activity.findViewById<SwitchCompat>(R.id.moviesAnywhereSwitch).performClick()
        // The tap does not link the account by itself; it starts a WebViewActivity whose url extra
        // points at the server's link page.
        AppHarness.idleUntil { shadowOf(activity).peekNextStartedActivity()?.component?.className == WebViewActivity::class.java.name }
        val page = shadowOf(activity).nextStartedActivity
        val url = page.getStringExtra("url")!!
        // The URL must start with the server's ma_link path and an authCode beginning "MA-"; the
        // URL itself is the failure message.
        assertTrue(url, url.startsWith("${server.host}/web/ma_link?authCode=MA-"))
        // The browser's part: the page links the account.
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()
        // execute() runs the page request synchronously, so ma_linked can be read right after it
        // without waiting.
        assertTrue(member.get("ma_linked").asBoolean)

        // Opened again, the screen reads the link status and the switch shows it. (The first screen's
        // switch is already on from the tap, so its answer could land after the next tap.)
        val moviesAnywhere = openLinkedAccounts().get().findViewById<SwitchCompat>(R.id.moviesAnywhereSwitch)
        // Waits for the new screen's switch to reflect the linked status it read from the server.
        AppHarness.idleUntil { moviesAnywhere.isChecked }

        moviesAnywhere.performClick()
        // Unlinking must clear ma_linked on the server and leave the switch off.
        AppHarness.idleUntil { !member.get("ma_linked").asBoolean }
        assertFalse(moviesAnywhere.isChecked)
    }
}
