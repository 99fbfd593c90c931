package com.brisario.mobileprotect.remediations.activitylifecyclecallbackprotections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;

import com.brisario.mobileprotect.MobileProtect;
import com.brisario.mobileprotect.model.MobileProtectDbHandler;
import com.brisario.mobileprotect.model.SdkEvent;
import com.galroza.rewardsapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleCallbackManagerTest {
    public static class ExceptedActivity extends Activity { }

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The app's Application may already have started the SDK.
        if (MobileProtect._hostApplication != app) {
            MobileProtect.init(app, R.xml.mobileprotect_config);
        }
    }

    private List<String> storedEventTypes() {
        List<String> types = new ArrayList<>();
        for (SdkEvent event : new MobileProtectDbHandler(app).getAllSdkEvents()) {
            types.add(event.getEventType());
        }
        return types;
    }

    @Test
    public void createdActivityIsSecuredAndEventsAreStored() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        assertTrue(activity.getWindow().getDecorView().getRootView().getFilterTouchesWhenObscured());
        List<String> types = storedEventTypes();
        assertTrue(types.contains("ACTIVITY_WITH_APP_SCREEN_PROTECTION_ADDED_BY_MP"));
        assertTrue(types.contains("ACTIVITY_WITH_TAP_JACKING_PROTECTION_ADDED_BY_MP"));
    }

    @Test
    public void exceptedActivityIsLeftAsIs() {
        String name = ExceptedActivity.class.getCanonicalName();
        MobileProtect._config.getIndividualConfigMap().get("ScreenCastingProtection").getExceptionList().add(name);
        MobileProtect._config.getIndividualConfigMap().get("TapJackingProtection").getExceptionList().add(name);
        try {
            Activity activity = Robolectric.buildActivity(ExceptedActivity.class).setup().get();

            assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
            assertFalse(activity.getWindow().getDecorView().getRootView().getFilterTouchesWhenObscured());
            assertTrue(storedEventTypes().contains("ACTIVITY_WITHOUT_APP_SCREEN_PROTECTION"));
        } finally {
            MobileProtect._config.getIndividualConfigMap().get("ScreenCastingProtection").getExceptionList().remove(name);
            MobileProtect._config.getIndividualConfigMap().get("TapJackingProtection").getExceptionList().remove(name);
        }
    }
}
