/*
 * Runs the resubmission path from the submission status list to the receipt camera under
 * Robolectric. Setup starts a MemberSession, grants the camera permission and registers one
 * back-facing camera, so the camera screen has a device. The test reads the first history row,
 * expects its reference and a visible upload-new-image link, and follows that link. It then takes
 * and confirms a photo and checks the labels on the confirmation text.
 */
package com.galroza.rewardsapp.ui.bonuspoints.submissionstatus

import android.Manifest
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.bonuspoints.MemberSession
import com.galroza.rewardsapp.ui.bonuspoints.camera.ConfirmPhotoDialog
import com.galroza.rewardsapp.ui.bonuspoints.camera.TakeReceiptPhotoActivity
import com.galroza.rewardsapp.ui.bonuspoints.idle
import com.galroza.rewardsapp.ui.bonuspoints.startedActivity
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

/**
 * Camera and Camera.CameraInfo are deprecated platform APIs, so their warnings are suppressed for
 * the whole class.
 */
@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
class ViewSubmissionStatusActivityTest {

    private val session = MemberSession()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        session.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Camera id 0 is the only one registered, and it faces back.
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK })
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun rejectedReceiptIsResubmittedWithANewPhoto() {
        val status = Robolectric.buildActivity(ViewSubmissionStatusActivity::class.java,
                Intent(app, ViewSubmissionStatusActivity::class.java)).setup().get()
        idle()
        // getChildAt(0) is the first row laid out, and the server data makes that the REF-1001
        // receipt.
        val row = status.findViewById<RecyclerView>(R.id.submissionHistoryRecycler).getChildAt(0)
        assertEquals("REF-1001", row.findViewById<TextView>(R.id.statusReferenceText).text.toString())
        val uploadNewImage = row.findViewById<View>(R.id.uploadNewImageText)
        // The upload link has to be visible on this row, because the next step clicks it.
        assertEquals(View.VISIBLE, uploadNewImage.visibility)
        uploadNewImage.performClick()

        val camera = startedActivity<TakeReceiptPhotoActivity>()
        camera.findViewById<View>(R.id.takePhotoButton).performClick()
        idle()
        (camera.supportFragmentManager.findFragmentByTag("confirm_photo") as ConfirmPhotoDialog)
                .requireView().findViewById<View>(R.id.continueButton).performClick()
        idle()

        // After resubmission the label shows PCR-1001, a reference different from the row's
        // REF-1001.
        assertEquals("PCR-1001", camera.findViewById<TextView>(R.id.referenceLabel).text.toString())
        assertEquals("Your receipt was resubmitted.", camera.findViewById<TextView>(R.id.restOfTheText).text.toString())
    }
}
