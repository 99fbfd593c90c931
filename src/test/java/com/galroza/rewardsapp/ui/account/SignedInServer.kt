/*
 * Starts a RewardsServer and signs its first member in the way the app does. The login form is
 * posted directly with redirects turned off, and the session cookie and Location from the reply
 * are handed to AppCookieManager and WebViewLoginHandler. start blocks until the handler reports
 * the login, and stop shuts the server down and clears the API URL property. waitFor polls a
 * condition while pumping the main looper, and fails after 20 seconds.
 */
package com.galroza.rewardsapp.ui.account

import android.net.Uri
import android.os.Looper
import com.galroza.rewardsapp.business.keystore.FakeAndroidKeyStore
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import com.galroza.rewardsapp.preferences.account.AccountPreferencesImpl
import com.galroza.rewardsapp.ui.sonywebview.WebViewLoginHandler
import com.galroza.rewardsapp.utils.cookiehandler.AppCookieManager
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer
import java.time.Duration

/**
 * The stand-in server with its first member signed in through the app's own redirect handling,
 * as the shop screens find it when the host starts them.
 */
class SignedInServer {

    val server = RewardsServer()
    val member get() = server.state.members[0]

    fun start(): SignedInServer {
        val context = RuntimeEnvironment.getApplication()
        FakeAndroidKeyStore.install()
        // The server's base URL goes into the rewards.api.url system property before any app code
        // reads it.
        System.setProperty("rewards.api.url", server.start())
        AccountPreferencesImpl(context, KeyStoreCipher(context)).saveWebViewHost(server.host)
        val member = server.members[0]
        val form = FormBody.Builder().add("email", member.email).add("password", member.password).build()
        // Redirects are not followed, so the Set-Cookie and Location headers of the login reply
        // can be read.
        val redirect = OkHttpClient.Builder().followRedirects(false).build()
            .newCall(Request.Builder().url(server.loginUrl).post(form).build()).execute()
        // Only the dwsid cookie is kept: the lazy .+? stops at the first ==, so for example
        // dwsid=ab==; Path=/ gives dwsid=ab==. A missing header or cookie throws.
        AppCookieManager.setCookies(server.host, listOf(Regex("dwsid=.+?==").find(redirect.header("Set-Cookie")!!)!!.value))
        var signedIn = false
        // The listener sets signedIn when the login completes; waitFor below keeps the looper
        // running until then.
        WebViewLoginHandler(object : WebViewLoginHandler.Listener {
            override fun onLoginCompleted(response: ApiUserLoggedInResponse) {
                signedIn = true
            }
        }).handleAuthRedirection(Uri.parse(redirect.header("Location")))
        waitFor { signedIn }
        return this
    }

    fun stop() {
        server.shutdown()
        System.clearProperty("rewards.api.url")
    }

    companion object {
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (!condition()) {
                assertTrue("timed out", System.currentTimeMillis() < end)
                // Each pass runs 100 ms of main-looper time and then sleeps 20 ms of real time, so
                // results from other threads can post back.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }
}
