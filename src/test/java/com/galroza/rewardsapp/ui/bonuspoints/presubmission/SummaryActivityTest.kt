/*
 * Drives SummaryActivity under Robolectric, with a MemberSession started before each test and
 * stopped after it. The one test builds the activity's intent from three inputs: a receipt photo
 * written to the cache directory, purchase details and a single item. It clicks submit, then
 * checks that the most recent dialog shows the server's refusal text and closes when its OK button
 * is pressed.
 */
package com.galroza.rewardsapp.ui.bonuspoints.presubmission

import android.view.View
import android.widget.TextView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.bonuspoints.MemberSession
import com.galroza.rewardsapp.ui.bonuspoints.idle
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.ItemDetailsUIModel
import com.galroza.rewardsapp.uimodels.PurchaseDetailsUIModel
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SummaryActivityTest {

    private val session = MemberSession()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = session.start()

    @After
    fun tearDown() = session.stop()

    @Test
    fun refusedSubmissionShowsTheServersReasonInTheLimitDialog() {
        // The photo holds just three bytes under the app cache directory, and only its path goes
        // into the intent.
        val photo = File(app.cacheDir, "receipt.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // The member's receipt that the server already holds
        val purchaseDate = Calendar.getInstance().apply { set(2026, Calendar.NOVEMBER, 20, 12, 0) }.time
        val intent = SummaryActivity.intent(app, arrayOf(photo.path),
                PurchaseDetailsUIModel("Best Buy", purchaseDate, "Los Angeles", "299.99"),
                arrayOf(ItemDetailsUIModel("WH-1000", "299.99")))
        val summary = Robolectric.buildActivity(SummaryActivity::class.java, intent).setup().get()

        summary.findViewById<View>(R.id.submitButton).performClick()
        idle()

        // getLatestDialog returns the dialog shown last, so no other dialog may appear between the
        // submit click and this lookup.
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("This receipt has already been submitted.", dialog.findViewById<TextView>(R.id.desText).text.toString())
        dialog.findViewById<View>(R.id.okButton).performClick()
        // Pressing OK must dismiss the dialog, not just leave it on screen.
        assertFalse(dialog.isShowing)
    }
}
