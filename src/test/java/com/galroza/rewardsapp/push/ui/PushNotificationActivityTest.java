/*
 * Runs the push settings screen under a plain Application, so the app's own Application class is
 * not used. The test checks that the toggle starts unchecked and that each click flips the
 * isPushEnabled choice stored in AppPrefs. The screen is built with Robolectric directly, not
 * through AppHarness, and no server is started.
 */
package com.galroza.rewardsapp.push.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ToggleButton;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The legacy push settings screen, started by intent: the toggle shows and stores the choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PushNotificationActivityTest {

    @Test
    public void toggleStoresPushChoice() {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs prefs = AppPrefs.getInstance(app);
        // A registration ID is stored before the screen starts, so the screen opens with one
        // already present.
        prefs.setPushRegistrationId("device-1");

        // setup drives the activity through create, start and resume, so the toggle has been bound
        // before it is read.
        PushNotificationActivity activity = Robolectric.buildActivity(PushNotificationActivity.class,
                new Intent(app, PushNotificationActivity.class)).setup().get();
        ToggleButton toggle = (ToggleButton) activity.findViewById(R.id.pushnotification_togglebutton);
        // No choice was stored before, so the toggle must start unchecked.
        assertFalse(toggle.isChecked());

        toggle.performClick();
        assertTrue(prefs.isPushEnabled());

        toggle.performClick();
        assertFalse(prefs.isPushEnabled());
    }
}
