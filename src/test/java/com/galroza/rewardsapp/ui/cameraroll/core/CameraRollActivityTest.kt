/*
 * Robolectric tests of how CameraRollActivity picks photos. A fake media provider serves three
 * fixed receipt paths, and the activity lists them in its RecyclerView. The tests click rows, then
 * check which CameraRollAdapter items are selected and what the continue button starts. setUp
 * starts the member session, installs the provider under MediaStore's authority and grants the
 * image-read permission before each test builds the activity; tearDown stops the session.
 */
package com.galroza.rewardsapp.ui.cameraroll.core

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.ui.bonuspoints.MemberSession
import com.galroza.rewardsapp.ui.bonuspoints.idle
import com.galroza.rewardsapp.ui.bonuspoints.purchasedetails.EnterPurchaseDetailsActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CameraRollActivityTest {

    /**
     * Answers every query with the same cursor: one DATA column and one row per entry of PATHS, in
     * order, whatever uri, projection, selection or sort order is asked for. Insert, update and
     * delete change nothing.
     */
    class ImagesProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { PATHS.forEach { addRow(arrayOf(it)) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    companion object {
        val PATHS = listOf("/sdcard/DCIM/receipt-1.jpg", "/sdcard/DCIM/receipt-2.jpg", "/sdcard/DCIM/receipt-3.jpg")
    }

    private val session = MemberSession()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        session.start()
        // Registered under MediaStore.AUTHORITY, so the activity's gallery queries reach
        // ImagesProvider.
        Robolectric.setupContentProvider(ImagesProvider::class.java, MediaStore.AUTHORITY)
        // Granted before any activity is built, so the permission is already held when the
        // activity reads the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
    }

    @After
    fun tearDown() = session.stop()

    @Test
    fun atMostTwoReceiptPhotosArePickedForThePurchaseDetails() {
        val roll = Robolectric.buildActivity(CameraRollActivity::class.java, CameraRollActivity.intent(app)).setup().get()
        idle()
        val recycler = roll.findViewById<RecyclerView>(R.id.imagesRecycler)
        (0..2).forEach { recycler.findViewHolderForAdapterPosition(it)!!.itemView.performClick() }

        assertEquals(listOf(true, true, false), (recycler.adapter as CameraRollAdapter).items.map { it.isSelected })
        roll.findViewById<View>(R.id.continueButton).performClick()
        val next = shadowOf(app).nextStartedActivity
        assertEquals(EnterPurchaseDetailsActivity::class.java.name, next.component!!.className)
        // The "paths" extra carries the picked paths in row order, which here are the first two
        // entries of PATHS.
        assertArrayEquals(PATHS.take(2).toTypedArray(), next.getStringArrayExtra("paths"))
    }

    @Test
    fun aPickedPhotoStaysPickedWhenTheGalleryChanges() {
        val roll = Robolectric.buildActivity(CameraRollActivity::class.java, CameraRollActivity.intent(app)).setup().get()
        idle()
        val recycler = roll.findViewById<RecyclerView>(R.id.imagesRecycler)
        recycler.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        // Another app saves a photo.
        app.contentResolver.notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null)
        // The provider answers the repeated query with the same three rows, so the row picked at
        // index 1 must still be selected and continue must still be enabled.
        idle()

        assertEquals(listOf(false, true, false), (recycler.adapter as CameraRollAdapter).items.map { it.isSelected })
        assertTrue(roll.findViewById<View>(R.id.continueButton).isEnabled)
    }
}
