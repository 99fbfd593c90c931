/*
 * Runs disc code registration end to end against a RewardsServer whose data file is rewritten for
 * each test. startServer copies the server's data, sets the disc limit and replaces the codes with
 * four 16-character entries. It also marks SPACESAGA0000001 as registered for the first member,
 * points the rewards.server.data property at the copy, starts a MemberSession and adds a back
 * camera. Tests reach the movie list from pass step 0 and go through the scan and manual entry
 * screens. They check the registered screen, or the error text for each refused code.
 */
package com.galroza.rewardsapp.ui.choosemovie

import android.Manifest
import android.hardware.Camera
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.bonuspoints.MemberSession
import com.galroza.rewardsapp.ui.bonuspoints.idle
import com.galroza.rewardsapp.ui.bonuspoints.startedActivity
import com.galroza.rewardsapp.ui.bonuspoints.tapPassStep
import com.galroza.rewardsapp.ui.discregistered.DiscRegisteredActivity
import com.galroza.rewardsapp.ui.entercodemanually.EnterCodeManuallyActivity
import com.galroza.rewardsapp.ui.scanmoviecode.ScanMovieCodeActivity
import com.galroza.rewardsapp.ui.views.camerastreamview.CameraStreamView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import stubs.server.RewardsServer

/**
 * The deprecated Camera API used for the fake camera is the reason for the suppression.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class DiscRegistrationFlowTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Each test calls startServer with its own limit, and that call sets this field. tearDown
     * needs it, so every test must call startServer first.
     */
    private lateinit var session: MemberSession

    /** The stand-in server's data with disc codes of the app's 16-character format. */
    private fun startServer(limit: Int = 5) {
        val data = JsonParser.parseString(RewardsServer.findDataFile().readText()).asJsonObject
        val discs = data.getAsJsonObject("discs")
        // limit is 5 by default. With limit 1 and one disc already registered, the next valid code
        // is refused for the limit.
        discs.addProperty("limit", limit)
        fun code(title: String, alid: String, points: Int) =
            JsonObject().apply { addProperty("title", title); addProperty("alid", alid); addProperty("points", points) }
        // The two OCEANDEEP codes share a title and alid, so the two registration tests use
        // different codes for the same disc.
        discs.add("codes", JsonObject().apply {
            add("SPACESAGA0000001", code("Space Saga", "md:alid:space-saga", 100))
            add("OCEANDEEP0000001", code("Ocean Deep", "md:alid:ocean-deep", 75))
            add("OCEANDEEP0000002", code("Ocean Deep", "md:alid:ocean-deep", 75))
            add("RETIREDDISC00001", code("Retired", "md:alid:retired", 10))
        })
        data.getAsJsonArray("members")[0].asJsonObject.add("registered_discs", JsonArray().apply { add("SPACESAGA0000001") })
        // The copy lives in a temporary file that is deleted when the JVM exits.
        val file = File.createTempFile("rewards", ".json").apply { deleteOnExit(); writeText(data.toString()) }
        // The property is set before the session starts and cleared in tearDown, so one test's
        // data does not carry into the next.
        System.setProperty("rewards.server.data", file.path)
        session = MemberSession()
        session.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() {
        System.clearProperty("rewards.server.data")
        session.stop()
    }

    private fun chooseMovieFromPassStep(): ChooseMovieActivity {
        // Tapping pass step 0 is expected to start ChooseMovieActivity.
        tapPassStep(0)
        val movies = startedActivity<ChooseMovieActivity>()
        idle()
        return movies
    }

    private fun EnterCodeManuallyActivity.type(code: String) {
        findViewById<EditText>(R.id.codeEdit).apply {
            // The text is set and then submitted with the Done action, as the keyboard would do
            // it.
            setText(code)
            onEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        idle()
    }

    private fun EnterCodeManuallyActivity.error() = findViewById<TextView>(R.id.codeRegistrationErrorText).text.toString()

    @Test
    fun memberRegistersATypedCodeFromThePassStepLink() {
        startServer()
        val movies = chooseMovieFromPassStep()
        val recycler = movies.findViewById<RecyclerView>(R.id.moviesRecycler)
        val adapter = recycler.adapter!!
        // Each row is created and bound straight through the adapter, without layout, so any
        // position can be read.
        fun row(position: Int) = adapter.onCreateViewHolder(recycler, adapter.getItemViewType(position))
            .also { adapter.onBindViewHolder(it, position) }.itemView
        // "New" first, then the A–Z sections.
        assertEquals(app.getString(R.string.new_product), row(0).findViewById<TextView>(R.id.headerText).text.toString())
        // Position 1 is the first movie row after the header.
        assertEquals("Space Saga", row(1).findViewById<TextView>(R.id.nameText).text.toString())
        movies.findViewById<View>(R.id.registerMovieButton).performClick()

        val scan = startedActivity<ScanMovieCodeActivity>()
        scan.findViewById<View>(R.id.findCodeLayout).performClick()
        val enter = startedActivity<EnterCodeManuallyActivity>()
        enter.type("OCEANDEEP0000001")

        val registered = startedActivity<DiscRegisteredActivity>()
        assertEquals("Ocean Deep", registered.findViewById<TextView>(R.id.discRegisteredText).text.toString())
        // The points line uses the points_value_d string with "75" passed as text.
        assertEquals(app.getString(R.string.points_value_d, "75"), registered.findViewById<TextView>(R.id.earnPointsText).text.toString())
    }

    @Test
    fun aCodeReadFromTheCameraIsRegistered() {
        startServer()
        chooseMovieFromPassStep().findViewById<View>(R.id.registerMovieButton).performClick()
        val scan = startedActivity<ScanMovieCodeActivity>()
        val camera = scan.findViewById<CameraStreamView>(R.id.cameraStreamView)
        val size = camera.previewSize
        // The buffer holds width × height × 3/2 bytes, the size of a 4:2:0 frame. For example,
        // 640×480 gives 460800 bytes.
        camera.previewCallback!!.invoke(ByteArray(size.width() * size.height() * 3 / 2))
        // Play services has no text recognition engine here, so the test stands in for what the
        // recognizer reads off that frame.
        scan.presenter.onTextRecognized("OCEA NDEE P000 0002")

        // The recognized text, with its spaces, still passes through the manual entry screen and
        // reaches the registered screen for Ocean Deep.
        startedActivity<EnterCodeManuallyActivity>()
        val registered = startedActivity<DiscRegisteredActivity>()
        assertEquals("Ocean Deep", registered.findViewById<TextView>(R.id.discRegisteredText).text.toString())
    }

    @Test
    fun refusedCodesShowWhy() {
        startServer(limit = 1)
        chooseMovieFromPassStep()
        // Here the manual entry screen is built directly from its intent rather than through the
        // scan screen.
        val enter = Robolectric.buildActivity(EnterCodeManuallyActivity::class.java, EnterCodeManuallyActivity.intent(app))
            .setup().get()

        // Five characters is shorter than the 16-character format, so the code is reported
        // invalid.
        enter.type("OCEAN")
        assertEquals(app.getString(R.string.scan_code_screen_code_is_invalid), enter.error())
        // This code has the right length but is not among the server's codes.
        enter.type("ZZZZZZZZZZZZZZZZ")
        assertEquals(app.getString(R.string.scan_code_screen_code_is_invalid), enter.error())
        // This code is among the server's codes but is reported as not available.
        enter.type("RETIREDDISC00001")
        assertEquals(app.getString(R.string.scan_code_screen_disc_is_not_available), enter.error())
        enter.type("SPACESAGA0000001")
        assertEquals(app.getString(R.string.scan_code_screen_disc_is_registered), enter.error())
        // For an already registered disc, the helper line reads help_and_faq.
        assertEquals(app.getString(R.string.help_and_faq), enter.findViewById<TextView>(R.id.correctManuallyText).text.toString())
        enter.type("OCEANDEEP0000001")
        // OCEANDEEP0000001 is valid and not yet registered, but with limit 1 the member's one
        // registered disc fills the quota.
        assertEquals(app.getString(R.string.scan_code_screen_disc_registration_limit), enter.error())
    }
}
