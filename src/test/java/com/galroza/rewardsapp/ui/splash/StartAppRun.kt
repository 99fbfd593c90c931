package com.galroza.rewardsapp.ui.splash

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): opens the app from its launcher against the stand-in server, signs
 * a member in on the sign-in page, opens the app again, and prints what each screen shows.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppRun {

    /**
     * A test only so the runner can start it; it prints and asserts nothing.
     */
    @Test
    fun start() {
        // Shut down in finally, even if a step throws.
        val server = AppHarness.startServer()
        try {
            val member = server.members[0]
            // the member allowed notifications earlier, so the main screen asks nothing of the system
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
            // Prints null when the property is not set.
            println("== Opening the app (signed out), API at ${System.getProperty("rewards.api.url")}")
            val splash = AppHarness.launch()
            show(splash)
            val login = AppHarness.start(AppHarness.nextScreen(splash))
            // The login screen either finishes or loads a page; wait for whichever comes first.
            AppHarness.idleUntil { login.isFinishing || loadedUrl(login) != null }
            show(login)
            println("== Signing in as ${member.email} on the sign-in page")
            AppHarness.signIn(login, member.email, member.password)
            show(settle(AppHarness.start(AppHarness.nextScreen(login))))
            println("== Opening the app again (signed in)")
            val main = settle(AppHarness.start(AppHarness.nextScreen(AppHarness.launch())))
            show(main)
            // A relative path, resolved against the working directory.
            savePng(main, File("target/start-screen.png"))
        } finally {
            server.shutdown()
        }
    }

    /** Gives a screen's first requests time to answer. */
    private fun settle(activity: Activity): Activity {
        // A fixed 3 s of wall-clock time, idling all along; no condition is awaited.
        val end = System.currentTimeMillis() + 3000
        AppHarness.idleUntil { System.currentTimeMillis() > end }
        return activity
    }

    /** Draws the screen with Robolectric's native graphics and saves it as a PNG. */
    private fun savePng(activity: Activity, file: File) {
        val view = activity.window.decorView
        // createBitmap throws on a zero width or height, so the screen must be laid out first.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Creates "target" if it is missing.
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved ${file.absolutePath}")
    }

    private fun loadedUrl(activity: Activity): String? =
        (find(activity.window.decorView) { it is WebView }.firstOrNull() as WebView?)?.let { shadowOf(it).lastLoadedUrl }

    /**
     * Depth first, each view before its children.
     */
    private fun find(view: View, wanted: (View) -> Boolean): List<View> =
        (if (wanted(view)) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { find(g.getChildAt(it), wanted) } } ?: emptyList())

    private fun show(activity: Activity) {
        println("Screen: ${activity.javaClass.simpleName}")
        // Only views on screen; blank text views are skipped.
        find(activity.window.decorView) { it.isShown && (it is WebView || (it is TextView && it.text.isNotBlank())) }.forEach {
            if (it is WebView) println("  [web page] ${shadowOf(it).lastLoadedUrl}") else println("  ${(it as TextView).text}")
        }
    }
}
