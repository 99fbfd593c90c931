/*
 * Opens the scan centre for the server's first member, signed in through the launcher before each
 * test. It checks that the tab named in the intent is shown first and that switching tabs swaps
 * the fragments. It then uploads a ticket and reads the result back from the member's record on
 * the server.
 */
package com.galroza.rewardsapp.scancenter.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.common.IntentKeys
import com.galroza.rewardsapp.scancenter.util.ImageSource
import com.galroza.rewardsapp.ui.newlogin.AppHarness
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import stubs.server.RewardsServer

/** The scan centre opens on the tab its intent names; the ticket tab uploads a ticket for the movie picked. */
@RunWith(RobolectricTestRunner::class)
class ScanCenterActivityTest {

    private lateinit var server: RewardsServer

    @Before
    fun signIn() {
        server = AppHarness.startServer()
        AppHarness.signInThroughLauncher(server.members[0])
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun opensTheRequestedTabAndUploadsATicket() {
        val app = RuntimeEnvironment.getApplication()
        // A blank 200 by 100 bitmap is placed in ImageSource so that the upload has an image to
        // send.
        ImageSource.setImage(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))
        // SCAN_TAB 2 asks for the tab whose fragment is discRegFragment, which must be added as
        // soon as the screen starts.
        val scan = AppHarness.start(Intent(app, ScanCenterActivity::class.java).putExtra(IntentKeys.SCAN_TAB, 2))
                as ScanCenterActivity
        assertTrue(scan.discRegFragment.isAdded)

        // The fragment swap finishes asynchronously, hence the wait; once the ticket fragment is
        // added, the previous one must be removed.
        scan.actionBar!!.selectTab(scan.tabTicketUpload)
        AppHarness.idleUntil { scan.ticketFragment.isAdded }
        assertFalse(scan.discRegFragment.isAdded)

        // Clears the record of shown dialogs, so the next check only sees the movie list opened by
        // this tap.
        ShadowAlertDialog.reset()
        scan.findViewById<android.view.View>(R.id.ticketUploadButton).performClick()
        AppHarness.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val movies = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        // Picking the first movie starts the upload; the status text changes when it finishes, and
        // the server then counts one ticket for that movie.
        movies.listView.performItemClick(null, 0, 0)
        val status = scan.findViewById<TextView>(R.id.ticketStatusTextView)
        AppHarness.idleUntil { status.text.startsWith("Your tickets") }
        assertEquals(1, server.state.memberByEmail(server.members[0].email)!!.getAsJsonObject("tickets").get("Space Saga").asInt)
    }
}
