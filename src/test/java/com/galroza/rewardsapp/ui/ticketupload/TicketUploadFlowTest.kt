/*
 * Walks the movie-ticket upload flow: pick a movie, choose a ticket count, take one photo per
 * ticket and submit. It checks the uploaded screen, the per-title limit messages, and that a
 * recreated ticket-count screen does not start the camera again. setUp starts MemberSession,
 * grants CAMERA and registers a back-facing camera with ShadowCamera so the photo screen has one
 * to open. The session is stopped after each test, while uploads made earlier in a test count
 * toward that test's later limits. The last test drives TakeTicketPhotoPresenter directly against
 * JPEG files in the app's cache directory.
 */
package com.galroza.rewardsapp.ui.ticketupload

import android.Manifest
import android.graphics.Bitmap
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.bonuspoints.MemberSession
import com.galroza.rewardsapp.ui.bonuspoints.camera.ConfirmPhotoDialog
import com.galroza.rewardsapp.ui.bonuspoints.idle
import com.galroza.rewardsapp.ui.bonuspoints.startedActivity
import com.galroza.rewardsapp.ui.bonuspoints.tapPassStep
import com.galroza.rewardsapp.ui.ticketupload.selectmovie.SelectMovieTicketActivity
import com.galroza.rewardsapp.ui.ticketupload.selectticketscount.SelectTicketCountActivity
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TakeTicketPhotoActivity
import com.galroza.rewardsapp.ui.ticketupload.taketicketphoto.TakeTicketPhotoPresenter
import com.galroza.rewardsapp.ui.ticketupload.ticketuploaded.TicketUploadedActivity
import com.galroza.rewardsapp.uimodels.content.MovieTicketUIModel
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowToast

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class TicketUploadFlowTest {

    private val session = MemberSession()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        session.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera id 0 is registered as back-facing.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = session.stop()

    /** From the Ticket Stub pass's step (or the movie list) to the photos of [tickets] tickets of the first movie, submitted. */
    private fun uploadTickets(tickets: Int, fromPass: Boolean = false): TakeTicketPhotoActivity {
        // With fromPass the movie list is reached by tapping pass step 2; otherwise the list is
        // built directly for the earn screen.
        val list = if (fromPass) { tapPassStep(2); startedActivity<SelectMovieTicketActivity>() }
            else Robolectric.buildActivity(SelectMovieTicketActivity::class.java, SelectMovieTicketActivity.intent(app, SonyScreen.EARN)).setup().get()
        idle()
        // The row at adapter position 1 is used, and its title is asserted so the limit counts
        // below refer to one known title.
        val row = list.findViewById<RecyclerView>(R.id.ticketsRecycler).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Space Saga", row.findViewById<TextView>(R.id.ticketTitle).text.toString())
        row.performClick()

        val count = startedActivity<SelectTicketCountActivity>()
        // The count starts at 1, so tickets - 1 taps on plus reach the wanted number; for 3
        // tickets that is 2 taps.
        repeat(tickets - 1) { count.findViewById<View>(R.id.plusButton).performClick() }
        assertEquals(tickets.toString(), count.findViewById<TextView>(R.id.ticketsNumText).text.toString())
        count.findViewById<View>(R.id.nextButton).performClick()

        val camera = startedActivity<TakeTicketPhotoActivity>()
        // One photo per ticket, with idle() after each so a photo is handled before the next tap.
        repeat(tickets) {
            camera.findViewById<View>(R.id.takePhotoButton).performClick()
            idle()
        }
        camera.findViewById<View>(R.id.submitButton).performClick()
        idle()
        // With more than one ticket, submitting shows a dialog tagged confirm_photo that must be
        // continued; with a single ticket the flow goes on without it.
        if (tickets > 1) {
            val confirm = camera.supportFragmentManager.findFragmentByTag("confirm_photo") as ConfirmPhotoDialog
            confirm.requireView().findViewById<View>(R.id.continueButton).performClick()
            idle()
        }
        return camera
    }

    @Test
    fun memberUploadsTicketsFromAPassStepLink() {
        uploadTickets(2, fromPass = true)

        val uploaded = startedActivity<TicketUploadedActivity>()
        assertEquals("Space Saga", uploaded.findViewById<TextView>(R.id.ticketUploadedLabel).text.toString())
        // Two tickets are expected to show as "200" in the points_value_d text.
        assertEquals(app.getString(R.string.points_value_d, "200"), uploaded.findViewById<TextView>(R.id.successLabel).text.toString())
    }

    @Test
    fun ticketsAboveTheLimitOfATitleAreRefused() {
        // Three tickets are accepted. A second upload of 2 is refused with room for 1 more, and
        // the camera screen finishes. One more ticket brings the total to the limit of 4 named in
        // the message, and a final single ticket is refused and leads back to the movie list.
        uploadTickets(3)
        startedActivity<TicketUploadedActivity>()

        // One more ticket would be allowed, two are not: back to the ticket count.
        val camera = uploadTickets(2)
        assertEquals("You can upload only 1 more ticket(s) for Space Saga", ShadowToast.getTextOfLatestToast())
        assertTrue(camera.isFinishing)

        uploadTickets(1)
        startedActivity<TicketUploadedActivity>()

        // The title is used up: back to the list of movies.
        uploadTickets(1)
        assertEquals("You have already uploaded the maximum of 4 tickets for Space Saga", ShadowToast.getTextOfLatestToast())
        startedActivity<SelectMovieTicketActivity>()
    }

    @Test
    fun aRebuiltTicketCountDoesNotOpenTheCameraAgain() {
        // The controller is kept, not just the activity, so recreate() can be called on it below.
        val count = Robolectric.buildActivity(SelectTicketCountActivity::class.java,
            SelectTicketCountActivity.intent(app, MovieTicketUIModel("", "", "Space Saga", 100))).setup()
        count.get().findViewById<View>(R.id.nextButton).performClick()
        // nextStartedActivity consumes this intent, so the null check after recreate sees only
        // starts made by the rebuilt screen.
        assertEquals(TakeTicketPhotoActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        // The ticket count is rebuilt, e.g. the phone was turned while the camera was open.
        count.recreate()
        // Null means recreating the count screen started no second camera screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun retakeDropsTheLatestPhoto() {
        val presenter = TakeTicketPhotoPresenter(MovieTicketUIModel("", "", "Space Saga", 100), 2)
        // A real 4 by 4 bitmap compressed to JPEG gives savePhoto valid image bytes.
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        // Lists the .jpg files in the cache directory; the !! fails the test if listFiles gives
        // null.
        fun photos() = app.cacheDir.listFiles { f -> f.name.endsWith(".jpg") }!!.toSet()

        presenter.savePhoto(jpeg)
        // single() also asserts that exactly one photo file exists after the first save.
        val first = photos().single()
        // The 5 ms pause puts the second save in a later millisecond than the first.
        Thread.sleep(5)
        presenter.savePhoto(jpeg)
        assertEquals(2, photos().size)
        presenter.onRetryButtonClick()

        // Retry removes only the newest photo, so just the first file remains.
        assertEquals(setOf(first), photos())
        // After the drop, adding a photo is enabled again.
        assertTrue(presenter.isAddPhotoButtonEnabled())
    }
}
