/*
 * Checks CameraStreamView against ShadowCamera with a plain Application. start() returns false
 * while no camera is registered. With a front camera at id 0 and a back camera at id 1 with
 * orientation 90, it opens id 1 and reports 90 as cameraRotation. takePicture must also pass
 * picture bytes to its callback before stop().
 */
package com.galroza.rewardsapp.ui.views.camerastreamview

import android.app.Application
import android.hardware.Camera
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera

@Suppress("DEPRECATION")
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CameraStreamViewTest {

    @Test
    fun opensBackCameraWithItsRotationAndDeliversPicture() {
        val view = CameraStreamView(RuntimeEnvironment.getApplication())
        assertFalse(view.start())

        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_FRONT
        })
        ShadowCamera.addCameraInfo(1, Camera.CameraInfo().apply {
            facing = Camera.CameraInfo.CAMERA_FACING_BACK
            orientation = 90
        })
        assertTrue(view.start())
        // No window shows the view, so the surface callback is called by hand to let the view use
        // its holder.
        view.surfaceCreated(view.holder)

        assertEquals(1, ShadowCamera.getLastOpenedCameraId())
        assertEquals(90, view.cameraRotation)
        var picture: ByteArray? = null
        view.takePicture { picture = it }
        assertNotNull(picture)
        view.stop()
    }
}
