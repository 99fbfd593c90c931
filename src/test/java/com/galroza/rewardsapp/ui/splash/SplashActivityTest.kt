/*
 * Covers where the splash screen sends the user at launch. It goes to login when signed out or
 * when both JWTs and refresh tokens are expired, and to the main screen when signed in. A site or
 * branch link leads to the screen the link names. While the app version is below the minimum, the
 * upgrade dialog shows and nothing else starts. One RewardsServer from AppHarness serves the whole
 * class, so sign-ins and expiries made by one test stay on it for later ones.
 */
package com.galroza.rewardsapp.ui.splash

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.ToolTips
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.notifications.NotificationsActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    companion object {
        private const val MAIN = "com.galroza.rewardsapp.ui.main.MainActivity"
        private lateinit var server: RewardsServer

        @BeforeClass @JvmStatic
        fun startServer() {
            server = AppHarness.startServer()
        }

        @AfterClass @JvmStatic
        fun stopServer() = server.shutdown()
    }

    @Test
    fun signedOutMemberGoesToLoginWithSwitchesAndTooltipsSet() {
        val splash = AppHarness.launch()
        assertTrue(splash is SplashActivity)

        assertEquals(LoginWebViewActivity::class.java.name, AppHarness.nextScreen(splash).component!!.className)
        // These global switches and tooltip texts are read after the launch, so the launch must
        // have set them by then.
        assertTrue(KillSwitches.SHOW_LINK && KillSwitches.PIP_NON_CARD && KillSwitches.AUTO_HIDE_FOOTER)
        assertEquals("Save items to buy later", ToolTips.WISHLIST)
        assertEquals("Call us 9am-5pm PT", ToolTips.PHONE_NUMBER)
    }

    @Test
    fun signedInMemberWithValidTokenGoesToMain() {
        AppHarness.signInThroughLauncher(server.members[0])

        assertEquals(MAIN, AppHarness.nextScreen(AppHarness.launch()).component!!.className)
    }

    @Test
    fun expiredTokenGoesToLogin() {
        AppHarness.signInThroughLauncher(server.members[0])
        server.expireJwts()
        server.expireRefreshTokens()

        assertEquals(LoginWebViewActivity::class.java.name, AppHarness.nextScreen(AppHarness.launch()).component!!.className)
    }

    @Test
    fun siteAndBranchLinksOpenTheSplashWhichRoutesThemToTheirScreen() {
        AppHarness.signInThroughLauncher(server.members[0])
        val app = RuntimeEnvironment.getApplication()
        // link builds a browsable VIEW intent for the notifications path on a host. resolve asks
        // the package manager which activity handles it with MATCH_DEFAULT_ONLY, and gives null if
        // none does. Each listed domain and the branch host must resolve to SplashActivity.
        fun link(host: String) = Intent(Intent.ACTION_VIEW, Uri.parse("https://$host/notifications")).addCategory(Intent.CATEGORY_BROWSABLE)
        fun resolve(link: Intent) = app.packageManager.resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY)?.activityInfo?.name
        (AppConsts.SONY_DOMAINS + "galroza.app.link").forEach { assertEquals(it, SplashActivity::class.java.name, resolve(link(it))) }

        // What the system does with a site link opened on the device.
        val site = link("www.loyalty.example")
        // Pointing the intent at the resolved class starts whatever the manifest maps the link to,
        // rather than naming SplashActivity directly.
        val splash = AppHarness.start(site.setClassName(app, resolve(site)!!))
        assertEquals(NotificationsActivity::class.java.name, AppHarness.nextScreen(splash).component!!.className)
    }

    @Test
    fun splashRestoredAfterTheProcessWasKilledStillRoutes() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Only create() runs before the state is saved and the activity is destroyed. A fresh
        // activity then gets that bundle, as after a restart of a killed process.
        val before = Robolectric.buildActivity(SplashActivity::class.java, launch).create()
        val state = Bundle().also { before.saveInstanceState(it) }
        // The process dies: the saved state outlives the presenter.
        before.get().finish()
        before.destroy()

        // setup(state) passes the saved bundle into onCreate of the new activity, which must still
        // route to login.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup(state).get()
        assertEquals(LoginWebViewActivity::class.java.name, AppHarness.nextScreen(splash).component!!.className)
    }

    @Test
    fun versionBelowTheMinimumShowsTheUpgradeDialogAndGoesNoFurther() {
        val app = RuntimeEnvironment.getApplication()
        // Below any minimum the url list can give (a missing or non-numeric one counts as 0).
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).longVersionCode = -1

        val splash = AppHarness.launch() as SplashActivity

        // The upgrade dialog may appear only after idling, so this waits until a fragment with its
        // tag is attached.
        AppHarness.idleUntil { splash.supportFragmentManager.findFragmentByTag(ForceUpgradeDialogFragment.TAG) != null }
        // Peeking does not consume anything; null means the splash started no next screen while
        // the dialog shows.
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }
}
