/*
 * Runs the app's image query against a fake MediaStore provider once the SDK is initialised, then
 * reads back the photo-access events the SDK stored. With the loaded configuration, the query
 * returns the provider's single row and is reported as requested, not blocked. With PhotoAccess
 * enabled, it returns no images and a blocked event is stored.
 */
package com.galroza.rewardsapp.business.devicefiles

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import com.brisario.mobileprotect.MobileProtect
import com.brisario.mobileprotect.model.MobileProtectDbHandler
import com.galroza.rewardsapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The camera roll's MediaStore query, woven with the SDK's content resolver aspect. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageQueryInterceptionTest {
    /**
     * Registered under the MediaStore authority in setUp, so MediaStore URIs resolve here; every
     * query returns one row with one path in the DATA column, and writes do nothing.
     */
    class ImagesProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA)).apply { addRow(arrayOf("/sdcard/DCIM/ticket.jpg")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0
    }

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Skips init when the SDK already holds this application.
        if (MobileProtect._hostApplication !== app) MobileProtect.init(app, R.xml.mobileprotect_config)
        Robolectric.setupContentProvider(ImagesProvider::class.java, MediaStore.AUTHORITY)
    }

    /** Types of the stored photo-access events; each must name the app, not an SDK, as the caller. */
    private fun photoEvents() = MobileProtectDbHandler(app).allSdkEvents
        .map { it.eventType to it.eventContext.eventContextJson }
        .filter { it.second.optString("sensitive_api_name") == "PHOTO_ACCESS" }
        .onEach { assertEquals("false", it.second.getString("is_from_sdk")) }
        .map { it.first }

    @Test
    fun configuredQueryIsReportedAndStillReadsTheImages() {
        val images = ResourcesModelImpl(app).allImages.blockingGet()

        assertEquals(listOf(Image("/sdcard/DCIM/ticket.jpg")), images)
        assertTrue("SENSITIVE_API_REQUESTED" in photoEvents())
        // Relies on PhotoAccess being off in the loaded config; the other test switches it off
        // again when it ends.
        assertFalse("SENSITIVE_API_BLOCKED" in photoEvents())
    }

    @Test
    fun enabledPhotoAccessBlocksTheQuery() {
        val photoAccess = MobileProtect._config.individualConfigMap["PhotoAccess"]!!
        // This config entry is shared SDK state, so finally switches it back off even if an
        // assertion fails.
        photoAccess.isEnabled = true
        try {
            // Blocking yields an empty list rather than an error, since blockingGet would
            // otherwise throw.
            assertTrue(ResourcesModelImpl(app).allImages.blockingGet().isEmpty())
            assertTrue("SENSITIVE_API_BLOCKED" in photoEvents())
        } finally {
            photoAccess.isEnabled = false
        }
    }
}
