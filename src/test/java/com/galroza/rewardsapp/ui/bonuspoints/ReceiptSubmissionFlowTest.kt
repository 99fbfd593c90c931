/*
 * Follows one receipt submission from the bonus points home to the submission status screen, for
 * the member MemberSession signs in before each test. Each screen's button starts the next
 * activity, and startedActivity builds that activity from the started intent. The test therefore
 * moves through home, camera, purchase details, summary and status in order. Camera permission is
 * granted and a back-facing camera 0 is registered first, so that the photo screen has a camera to
 * use.
 */
package com.galroza.rewardsapp.ui.bonuspoints

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.bonuspoints.camera.ConfirmPhotoDialog
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoActivity
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.bonuspoints.presubmission.SummaryActivity
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.ViewSubmissionStatusActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.adapters.SubmissionStatusAdapter
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class ReceiptSubmissionFlowTest {

    private val session = MemberSession()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        session.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = session.stop()

    /**
     * Only sets the text; text watchers still run, but no key events are sent.
     */
    private fun EditText.type(text: String) = setText(text)

    /**
     * The compound rows keep their inner EditText under the shared id editText.
     */
    private fun View.editText() = findViewById<EditText>(R.id.editText)

    @Test
    fun memberSubmitsAReceiptFromTheProfileRowAndSeesItInTheSubmissionStatus() {
        // The profile's rewards purchase row starts the home with a plain intent.
        val home = Robolectric.buildActivity(BonusPointsHomeActivity::class.java,
                Intent(app, BonusPointsHomeActivity::class.java)).setup().get()
        // cardType is read from the class, not from the home instance.
        assertEquals("SonyCard", BonusPointsHomeActivity.cardType)
        assertEquals("3X", home.findViewById<TextView>(R.id.offersTextView).text.toString())
        home.findViewById<View>(R.id.submitButton).performClick()

        val camera = startedActivity<TakeReceiptPhotoActivity>()
        camera.findViewById<View>(R.id.takePhotoButton).performClick()
        // Idling lets the capture finish and show the confirmation dialog, which is found by its
        // tag confirm_photo.
        idle()
        val confirm = camera.supportFragmentManager.findFragmentByTag("confirm_photo") as ConfirmPhotoDialog
        confirm.requireView().findViewById<View>(R.id.continueButton).performClick()
        idle()

        val details = startedActivity<EnterPurchaseDetailsActivity>()
        details.findViewById<EditText>(R.id.retailerNameText).type("Best Buy")
        // The purchase date is set through onDateSet directly, two days before today, without
        // opening a picker.
        details.onDateSet(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -2) })
        details.findViewById<RadioButton>(R.id.online).isChecked = true
        // Idling lets the items list lay out its first row, which is read below with
        // getChildAt(0).
        idle()
        val row = details.findViewById<RecyclerView>(R.id.itemsRecycler).getChildAt(0)
        row.findViewById<View>(R.id.itemDetailsName).editText().type("WH-1000")
        row.findViewById<View>(R.id.itemDetailsPrice).editText().type("300")
        val charge = details.findViewById<View>(R.id.creditCardEditText).editText()
        charge.type("250")
        // The total charge is less than the items' prices.
        assertFalse(details.findViewById<View>(R.id.continueButton).isEnabled)
        // A charge of 350 covers the 300 item price, so continue becomes enabled, whereas 250 did
        // not.
        charge.type("350")
        assertTrue(details.findViewById<View>(R.id.continueButton).isEnabled)
        details.findViewById<View>(R.id.continueButton).performClick()

        val summary = startedActivity<SummaryActivity>()
        assertEquals("Best Buy", summary.findViewById<TextView>(R.id.retailerName).text.toString())
        // 500 for the headphones' promotion and 100 for the retailer
        assertEquals("600 points", summary.findViewById<TextView>(R.id.totalBonusMessage).text.toString())
        summary.findViewById<View>(R.id.submitButton).performClick()
        // Idling lets the submit reply update the screen before the reference label is read.
        idle()
        val reference = summary.findViewById<TextView>(R.id.referenceLabel).text.toString()
        assertTrue(reference.startsWith("PCR-"))

        summary.findViewById<View>(R.id.viewSubmissionStatusText).performClick()
        val status = startedActivity<ViewSubmissionStatusActivity>()
        // The submission's screens close: the status opens over the bonus points home.
        assertEquals(BonusPointsHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val list = status.findViewById<RecyclerView>(R.id.submissionHistoryRecycler)
        // The status list must hold two entries, and one of them must carry the reference that the
        // summary showed for this submission.
        assertEquals(2, list.adapter!!.itemCount)
        assertTrue((list.adapter as SubmissionStatusAdapter).items!!.any { it.caseId == reference })
    }
}
