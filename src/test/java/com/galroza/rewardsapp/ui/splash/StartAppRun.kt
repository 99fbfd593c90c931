package com.galroza.rewardsapp.ui.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The start command (README): opens the app from its launcher against the stand-in server, signs
 * a member in on the sign-in page, opens the app again, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartAppRun {

    @Test
    fun start() {
        val server = AppHarness.startServer()
        try {
            val member = server.members[0]
            println("== Opening the app (signed out), API at ${System.getProperty("rewards.api.url")}")
            val splash = AppHarness.launch()
            show(splash)
            val login = AppHarness.start(AppHarness.nextScreen(splash))
            AppHarness.idleUntil { login.isFinishing || loadedUrl(login) != null }
            show(login)
            println("== Signing in as ${member.email} on the sign-in page")
            AppHarness.signIn(login, member.email, member.password)
            show(settle(AppHarness.start(AppHarness.nextScreen(login))))
            println("== Opening the app again (signed in)")
            show(settle(AppHarness.start(AppHarness.nextScreen(AppHarness.launch()))))
        } finally {
            server.shutdown()
        }
    }

    /** Gives a screen's first requests time to answer. */
    private fun settle(activity: Activity): Activity {
        val end = System.currentTimeMillis() + 3000
        AppHarness.idleUntil { System.currentTimeMillis() > end }
        return activity
    }

    private fun loadedUrl(activity: Activity): String? =
        (find(activity.window.decorView) { it is WebView }.firstOrNull() as WebView?)?.let { shadowOf(it).lastLoadedUrl }

    private fun find(view: View, wanted: (View) -> Boolean): List<View> =
        (if (wanted(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), wanted) } } ?: emptyList())

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        find(activity.window.decorView) { it.isShown && (it is WebView || (it is TextView && it.text.isNotBlank())) }.forEach {
            if (it is WebView) println("  [web page] ${shadowOf(it).lastLoadedUrl}") else println("  ${(it as TextView).text}")
        }
    }
}
