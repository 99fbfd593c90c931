/*
 * Checks that the SDK's activity lifecycle protections take effect on an activity built by
 * Robolectric. A plain activity gets FLAG_SECURE on its window and touch filtering on its root
 * view, and the matching events are stored. An activity named in both protections' exception lists
 * gets neither and stores the opposite events.
 */
package com.brisario.mobileprotect.remediations.activitylifecyclecallbackprotections

import android.app.Application
import android.app.Activity
import android.view.WindowManager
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

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLifecycleCallbackManagerTest {
    /**
     * Nested so that its own canonical name can be put on the exception lists without affecting a
     * plain Activity.
     */
    class ExceptedActivity : Activity()

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The app's Application may already have started the SDK.
        if (MobileProtect._hostApplication !== app) MobileProtect.init(app, R.xml.mobileprotect_config)
    }

    private fun storedEventTypes() = MobileProtectDbHandler(app).allSdkEvents.map { it.eventType }

    @Test
    fun createdActivityIsSecuredAndEventsAreStored() {
        // setup() drives the activity through create, start and resume, so every lifecycle
        // callback up to resume has run before the checks.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        assertTrue(activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        assertTrue(activity.window.decorView.rootView.filterTouchesWhenObscured)
        // containsAll checks only that these events are present, not that no others were stored.
        assertTrue(storedEventTypes().containsAll(listOf(
            "ACTIVITY_WITH_APP_SCREEN_PROTECTION_ADDED_BY_MP", "ACTIVITY_WITH_TAP_JACKING_PROTECTION_ADDED_BY_MP")))
    }

    @Test
    fun exceptedActivityIsLeftAsIs() {
        val name = ExceptedActivity::class.java.canonicalName!!
        val configs = listOf("ScreenCastingProtection", "TapJackingProtection").map { MobileProtect._config.individualConfigMap[it]!! }
        // The exception lists belong to the SDK's shared config, so finally removes the name again
        // even if an assertion fails.
        configs.forEach { it.exceptionList.add(name) }
        try {
            val activity = Robolectric.buildActivity(ExceptedActivity::class.java).setup().get()

            assertEquals(0, activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
            assertFalse(activity.window.decorView.rootView.filterTouchesWhenObscured)
            assertTrue(storedEventTypes().containsAll(listOf(
                "ACTIVITY_WITHOUT_APP_SCREEN_PROTECTION", "ACTIVITY_WITHOUT_TAP_JACKING_PROTECTION")))
        } finally {
            configs.forEach { it.exceptionList.remove(name) }
        }
    }
}
