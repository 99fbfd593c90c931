/*
 * Signs in a member for the bonus-points tests and provides helpers for moving through screens.
 * start runs a RewardsServer and points the app at it through rewards.api.url. It also makes
 * RxJava's io and main schedulers run on the calling thread, then saves the first member's
 * identity and tokens in AccountPreferencesImpl. stop undoes these steps. idle, startedActivity
 * and tapPassStep let a test follow each activity the app starts.
 */
package com.galroza.rewardsapp.ui.bonuspoints

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.keystore.FakeAndroidKeyStore
import com.galroza.rewardsapp.business.keystore.KeyStoreCipher
import com.galroza.rewardsapp.preferences.account.AccountPreferencesImpl
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.passes.details.optindialog.OptInDialogFragment
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.google.gson.JsonParser
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

/**
 * The stand-in server with its first member saved as the app's signed-in member; requests run on
 * the calling thread.
 */
class MemberSession {
    val server = RewardsServer()
    val member get() = server.members[0]

    fun start() {
        val base = server.start()
        System.setProperty("rewards.api.url", base)
        // Trampoline runs each task on the thread that schedules it, so requests and their results
        // complete before the click or setup that started them returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // The key store must be installed before KeyStoreCipher is created just below.
        FakeAndroidKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        AccountPreferencesImpl(app, KeyStoreCipher(app)).apply {
            saveCustomerEmail(member.email)
            saveCustomerId(member.customerId)
            saveCustomerNo(member.customerNo)
            // signIn runs inside apply, so its save calls go to this same preferences instance.
            signIn(base)
        }
    }

    /** What the login page and the app do: an access token, a site session, then its JWT. */
    private fun AccountPreferencesImpl.signIn(base: String) {
        val client = OkHttpClient()
        // Client credentials: the server's client token goes in a Basic header, and the
        // access_token field is read from the JSON reply.
        val token = client.newCall(Request.Builder()
                .url(base.toHttpUrl().resolve("/oauth/client_credential/accesstoken?grant_type=client_credentials")!!)
                .header("Authorization", "Basic ${server.clientToken}").post("".toRequestBody()).build()).execute()
                .use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("access_token").asString }
        // The server signs the member in directly, giving the site cookie and the refresh token;
        // the !! throws if no sign-in comes back.
        val signIn = server.signIn(member.email, member.password)!!
        // The JWT request carries both the bearer token and the site cookie, and the JWT is read
        // from the X-SR-Authorization reply header.
        val jwt = client.newCall(Request.Builder().url(base + "auth/jwt").header("Authorization", "Bearer $token")
                .header("Cookie", signIn.dwsidCookie).build()).execute().use { it.header("X-SR-Authorization")!! }
        saveApigeeToken(token)
        saveRefreshToken(signIn.refreshToken)
        saveJWT(jwt)
    }

    fun stop() {
        // Resetting the plugins brings back the normal schedulers, so the trampoline is not
        // carried into other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
        System.clearProperty("rewards.api.url")
        server.shutdown()
    }
}

/**
 * Runs the tasks queued on the main looper that are due now, without moving the clock forward.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Builds, the way the system would, the activity the app started last. */
inline fun <reified T : Activity> startedActivity(): T {
    // Takes the intent most recently started on the application, asserts that it names T, then
    // builds and sets up T from it; a null intent fails the assertion.
    val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    assertEquals(T::class.java.name, intent?.component?.className)
    return Robolectric.buildActivity(T::class.java, intent).setup().get()
}

/** What a member taps: the Earn tab's pass at [position], its details (joining it if asked), then its first step. */
fun tapPassStep(position: Int) {
    val passes = Robolectric.buildActivity(PassesActivity::class.java,
            PassesActivity.intent(RuntimeEnvironment.getApplication(), SonyScreen.EARN, position)).setup().get()
    idle()
    passes.findViewById<View>(R.id.showPassDetailsButton).performClick()
    val details = startedActivity<PassDetailsActivity>()
    // After idling, the opt-in dialog is looked up by its class name as tag and its loading button
    // is tapped; if no dialog is showing, the ?. chain skips the tap.
    idle()
    (details.supportFragmentManager.findFragmentByTag(OptInDialogFragment::class.java.name) as DialogFragment?)
            ?.requireDialog()?.findViewById<View>(R.id.loadingButton)?.performClick()
    idle()
    // The first step is opened through the presenter directly instead of by a tap.
    details.presenter.onPassStepClick(0)
}
