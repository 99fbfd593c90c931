/*
 * Turns on Android's secure-window flag, which keeps an activity's content out of screenshots and
 * non-secure displays, when the ScreenCastingProtection config entry is enabled and the activity
 * is not exempted. Each call reads the config, logs an initialization event and then one outcome
 * event. Any exception, including a missing config entry, is caught and sent to the debug log.
 */
package com.brisario.mobileprotect.remediations.activitylifecyclecallbackprotections;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.brisario.mobileprotect.IndividualConfig;
import com.brisario.mobileprotect.MobileProtectConfig;
import com.brisario.mobileprotect.model.SdkEvent;

public class ScreenCastProtection {

    private static final String ACTIVITY_INITIALIZED = "ACTIVITY_INITIALIZED";
    private static final String ACTIVITY_WITH_APP_SCREEN_PROTECTION = "ACTIVITY_WITH_APP_SCREEN_PROTECTION";
    private static final String ACTIVITY_WITHOUT_APP_SCREEN_PROTECTION = "ACTIVITY_WITHOUT_APP_SCREEN_PROTECTION";
    private static final String ACTIVITY_WITH_APP_SCREEN_PROTECTION_ADDED_BY_MP = "ACTIVITY_WITH_APP_SCREEN_PROTECTION_ADDED_BY_MP";

    public static void initialize(@NonNull Activity activity, @NonNull MobileProtectConfig buildConfig) {
        try {
            IndividualConfig screenCastProtectionConfig = buildConfig.getIndividualConfigMap().get("ScreenCastingProtection");
            boolean screenCastProtectionEnabled = screenCastProtectionConfig.isEnabled();
            // An exemption matches on the canonical class name, so it overrides the enabled
            // setting for that activity only.
            if (screenCastProtectionConfig.getExceptionList().contains(activity.getClass().getCanonicalName())) {
                screenCastProtectionEnabled = false;
            }

            SdkEvent.logNewEvent(ACTIVITY_INITIALIZED, null, activity);

            WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
            // A flag the app set itself wins: the method returns here, the enabled setting and the
            // exemption are ignored, and such windows are left unchanged.
            if ((attrs.flags & WindowManager.LayoutParams.FLAG_SECURE) != 0) {
                SdkEvent.logNewEvent(ACTIVITY_WITH_APP_SCREEN_PROTECTION, null, activity);
                return;
            }

            if (screenCastProtectionEnabled) {
                // The mask equals the value, so only the secure bit is set and every other window
                // flag keeps its state.
                activity.getWindow().setFlags(
                        WindowManager.LayoutParams.FLAG_SECURE,
                        WindowManager.LayoutParams.FLAG_SECURE
                );
                SdkEvent.logNewEvent(ACTIVITY_WITH_APP_SCREEN_PROTECTION_ADDED_BY_MP, null, activity);
            } else {
                SdkEvent.logNewEvent(ACTIVITY_WITHOUT_APP_SCREEN_PROTECTION, null, activity);
            }
        } catch (Exception e) {
            Log.d("MP_ANDROID", e.getMessage());
        }
    }
}
