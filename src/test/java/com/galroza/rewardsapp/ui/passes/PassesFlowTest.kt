/*
 * Exercises the passes screens against a RewardsServer whose JSON state some tests edit before
 * opening a screen. The screens covered are the pass list, the details screen reached through the
 * preload screen, the opt-in dialog, step links and the reward code of a completed pass. Each test
 * gets a new server and signs in directly on LoginWebViewActivity, because tests change which
 * passes the member has joined or finished. The assertions rest on the server's seed data: three
 * passes, pass 2 titled "App Explorer" with two steps, and "EXPLORE10" as its reward code.
 */
package com.galroza.rewardsapp.ui.passes

import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.passes.details.PassDetailsActivity
import com.galroza.rewardsapp.ui.passes.details.optindialog.OptInDialogFragment
import com.galroza.rewardsapp.ui.passes.details.preload.PassDetailsPreloadActivity
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.galroza.rewardsapp.ui.passes.reward.PassRewardActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.RewardsServer

@RunWith(RobolectricTestRunner::class)
class PassesFlowTest {

    private lateinit var server: RewardsServer

    /**
     * A getter, so each use reads the current Application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Also a getter, because server is set only in signIn; a plain initializer would read the
     * lateinit before then and throw.
     */
    private val member get() = server.members[0]

    /** A fresh server for each test, since the tests move passes on. */
    @Before
    fun signIn() {
        server = AppHarness.startServer()
        // Signs in on the login screen itself; the launcher's own path is the splash screen's test.
        val login = AppHarness.start(Intent(RuntimeEnvironment.getApplication(), LoginWebViewActivity::class.java))
        AppHarness.signIn(login, member.email, member.password)
        // The next screen is only awaited, not built; reaching it shows that sign-in has finished
        // before a test opens its own screen.
        AppHarness.nextScreen(login)
    }

    @After
    fun stopServer() = server.shutdown()

    /** Pass by id: the preload screen loads the pass and hands it to the details screen. */
    private fun openDetails(passId: Int): PassDetailsActivity {
        // Only the pass id and the source screen go in; the preload screen fetches the pass and
        // starts the details screen with it.
        val preload = AppHarness.start(PassDetailsPreloadActivity.intent(app, passId, SonyScreen.DASHBOARD))
        val next = AppHarness.nextScreen(preload)
        // Fails here if the preload screen opens anything other than the details screen.
        assertEquals(PassDetailsActivity::class.java.name, next.component!!.className)
        return AppHarness.start(next) as PassDetailsActivity
    }

    private fun steps(activity: AppCompatActivity) = activity.findViewById<RecyclerView>(R.id.stepsRecyclerView)

    @Test
    fun passesListShowsTheSelectedPassAndOpensItsDetails() {
        val activity = AppHarness.start(PassesActivity.intent(app, SonyScreen.EARN, 1))
        val available = activity.findViewById<RecyclerView>(R.id.availablePassesRecycler)
        // The adapter may be unset or empty until the passes arrive, which is why the count is
        // read null-safely and defaults to 0.
        AppHarness.idleUntil { (available.adapter?.itemCount ?: 0) > 0 }

        // Three is the number of passes in the server's seed data.
        assertEquals(3, available.adapter!!.itemCount)
        val name = activity.findViewById<android.widget.TextSwitcher>(R.id.passNameTextSwitcher).currentView as TextView
        assertEquals("App Explorer", name.text.toString())

        activity.findViewById<android.view.View>(R.id.showPassDetailsButton).performClick()
        // The details screen is only recorded as started; the intent from the click is read from
        // the shadow without building the screen.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PassDetailsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun passWithoutStepsDrawsInTheList() {
        // Replaces the second pass's challenges with an empty array, so its card has no steps.
        server.state.data.getAsJsonArray("passes")[1].asJsonObject.add("challenges", com.google.gson.JsonArray())
        val activity = AppHarness.start(PassesActivity.intent(app, SonyScreen.EARN, 1))
        val available = activity.findViewById<RecyclerView>(R.id.availablePassesRecycler)
        AppHarness.idleUntil { (available.adapter?.itemCount ?: 0) > 0 }

        // Each pass card's progress arc draws; the pass with no steps has a segment count of 0.
        val bitmap = android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888)
        (0 until available.childCount).forEach {
            // Drawing onto a real bitmap canvas runs each progress bar's drawing code; the test
            // fails only if drawing a card throws.
            available.getChildAt(it).findViewById<android.view.View>(R.id.progressBar).draw(android.graphics.Canvas(bitmap))
        }
        // Reached only if every draw returned; the count shows the pass with no steps stayed in
        // the list.
        assertEquals(3, available.adapter!!.itemCount)
    }

    @Test
    fun passByIdShowsItsSteps() {
        val activity = openDetails(2)
        // Pass 2 has two steps in the seed data, and the adapter fills only after they load.
        AppHarness.idleUntil { (steps(activity).adapter?.itemCount ?: 0) == 2 }
        assertEquals("App Explorer", activity.findViewById<TextView>(R.id.passTitle).text.toString())
    }

    @Test
    fun optInShowsThePopupJoinsThePassAndLoadsItsSteps() {
        // The member starts out not joined to pass 1, so the details screen shows the opt-in
        // dialog.
        val activity = openDetails(1)
        // The dialog is found by using its class name as the fragment tag.
        val tag = OptInDialogFragment::class.java.name
        AppHarness.idleUntil { activity.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val shown = dialog.dialog!!.findViewById<TextView>(R.id.titleText)
        assertEquals("Opt in", shown.text.toString())

        // The primary button is a LoadingButton; its inner button takes the tap.
        dialog.dialog!!.findViewById<android.view.View>(R.id.primaryButton).findViewById<android.view.View>(R.id.loadingButton).performClick()
        // Joining loads the pass's steps, so two rows show that the opt-in went through in the
        // app.
        AppHarness.idleUntil { (steps(activity).adapter?.itemCount ?: 0) == 2 }
        // The server's member record must now list pass 1 under opted_in_passes.
        assertTrue(server.state.memberByEmail(member.email)!!.getAsJsonArray("opted_in_passes").any { it.asInt == 1 })
    }

    @Test
    fun stepLinkOutsideTheAppOpensThatLinkInTheBrowser() {
        // Joins pass 1 on the server first, so the details screen opens on the steps instead of
        // the opt-in dialog.
        server.state.optIn(server.state.memberByEmail(member.email)!!, "1")
        val step = server.state.data.getAsJsonArray("passes")[0].asJsonObject.getAsJsonArray("challenges")[0].asJsonObject
        // Points link_to_cta of the first step of passes[0] at a host outside the app.
        step.addProperty("link_to_cta", "https://www.outside.example/disc_registration")
        val activity = openDetails(1)
        AppHarness.idleUntil { (steps(activity).adapter?.itemCount ?: 0) == 2 }

        // Position 0 is expected to be the step edited above.
        activity.presenter.onPassStepClick(0)
        val browser = shadowOf(activity).nextStartedActivity
        // An outside link leaves the app as an ACTION_VIEW intent with the URL as its data.
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.outside.example/disc_registration", browser.dataString)
    }

    @Test
    fun completedPassShowsItsRewardCode() {
        val m = server.state.memberByEmail(member.email)!!
        // Records one event of each type for the member, which completes both steps of pass 2.
        listOf("download_mobileapp", "product_review").forEach {
            server.state.earnEvent(m, JsonObject().apply { addProperty("type", it) })
        }
        val details = openDetails(2)
        AppHarness.idleUntil { (steps(details).adapter?.itemCount ?: 0) == 2 }

        // With the pass complete, the bottom text leads to PassRewardActivity.
        details.findViewById<android.view.View>(R.id.bottomText).performClick()
        val next = shadowOf(details).nextStartedActivity
        assertEquals(PassRewardActivity::class.java.name, next.component!!.className)
        val reward = AppHarness.start(next)
        val code = reward.findViewById<TextView>(R.id.codeText)
        // The code arrives from the server after the screen starts, so the test waits for
        // non-empty text.
        AppHarness.idleUntil { code.text.isNotEmpty() }
        assertEquals("EXPLORE10", code.text.toString())
    }
}
