package com.galroza.rewardsapp.ui.newlogin

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.keystore.FakeAndroidKeyStore
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

/**
 * Runs the app as a user would: the stand-in server on loopback, the launcher intent of the
 * manifest, and the browser's part of the sign-in page (Robolectric's WebView loads no page).
 */
object AppHarness {

    /** Starts the stand-in server and points the app's Retrofit at it, on a fresh install of the legacy screens. */
    fun startServer(): RewardsServer = RewardsServer().also {
        // The singletons are reset before anything starts, so no screen reuses one bound to an
        // earlier test's Application.
        freshLegacyState()
        // start() returns the server's base URL. It is set as a system property before any screen
        // builds its client.
        System.setProperty("rewards.api.url", it.start())
        // The fake key store lets KeyStoreCipher run under Robolectric.
        FakeAndroidKeyStore.install()
    }

    /** A fresh install for the legacy screens: their settings and store singletons bind anew to this test's Application. */
    private fun freshLegacyState() = listOf("AppPrefs", "dao.LegacyDatabase", "dao.NewsDao", "dao.MessageDao", "dao.UserDao",
        "dao.SecurityQuestionDao").forEach {
        // Each class's static "instance" field is set to null. A renamed class or field throws
        // here.
        Class.forName("com.galroza.rewardsapp.common.$it").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Runs the main looper until [done] holds; the app's requests answer on io threads. */
    fun idleUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            // Throws IllegalStateException after timeoutMs, 15 s by default. done() is checked
            // first, so a condition that already holds returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives io threads time to post their replies.
            Thread.sleep(20)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Opens the app through the manifest's launcher intent. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        return start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The next screen [from] opens, waiting for the app's requests. */
    fun nextScreen(from: Activity): Intent {
        // Peek waits without consuming; the next line then takes the intent off the queue.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /**
     * The browser's part: posts the sign-in form of the page the login screen loaded, keeps the
     * page's cookie in the WebView cookie store and hands its redirect to the screen's WebViewClient.
     */
    fun signIn(login: Activity, email: String, password: String) {
        val webView = login.findViewById<WebView>(R.id.webview)
        idleUntil { shadowOf(webView).lastLoadedUrl != null }
        val page = shadowOf(webView).lastLoadedUrl
        // Redirects are not followed, so the Location header is left for the screen's
        // WebViewClient.
        val response = OkHttpClient.Builder().followRedirects(false).build().newCall(
            Request.Builder().url(page)
                .post(FormBody.Builder().add("email", email).add("password", password).build()).build()
        ).execute()
        // The cookies go into the WebView store under the page URL, where the app's WebView would
        // have kept them.
        response.headers("Set-Cookie").forEach { CookieManager.getInstance().setCookie(page, it) }
        // A reply with no Location means the form was refused. The HTTP code is put in the error.
        val redirect = response.header("Location") ?: error("sign-in refused: ${response.code}")
        response.close()
        // The String overload of shouldOverrideUrlLoading is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, redirect)
    }

    /** Signs [member] in through the launcher and the login screen; returns the screen that follows. */
    fun signInThroughLauncher(member: RewardsServer.Member): Intent {
        val login = start(nextScreen(launch()))
        signIn(login, member.email, member.password)
        return nextScreen(login)
    }
}
