/*
 * Makes an activity's root view drop touches that arrive while another window covers it, when the
 * TapJackingProtection config entry is enabled and the activity's canonical class name is not in
 * its exception list. Each call reads the config, logs an initialization event, then one outcome
 * event. Exceptions, including those from a null config, are caught and only debug-logged.
 */
package com.brisario.mobileprotect.remediations.activitylifecyclecallbackprotections;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brisario.mobileprotect.IndividualConfig;
import com.brisario.mobileprotect.MobileProtectConfig;
import com.brisario.mobileprotect.model.SdkEvent;

public class TapJackingProtection {

    private static final String ACTIVITY_INITIALIZED = "ACTIVITY_INITIALIZED";
    private static final String ACTIVITY_WITH_APP_SCREEN_PROTECTION = "ACTIVITY_WITH_APP_SCREEN_PROTECTION";
    private static final String ACTIVITY_WITHOUT_TAP_JACKING_PROTECTION = "ACTIVITY_WITHOUT_TAP_JACKING_PROTECTION";
    private static final String ACTIVITY_WITH_TAP_JACKING_PROTECTION_ADDED_BY_MP = "ACTIVITY_WITH_TAP_JACKING_PROTECTION_ADDED_BY_MP";

    public static void initialize(@NonNull Activity activity, MobileProtectConfig buildConfig) {
        try {
            IndividualConfig tapJackingProtectionConfig = buildConfig.getIndividualConfigMap().get("TapJackingProtection");
            boolean tapJackingProtectionEnabled = tapJackingProtectionConfig.isEnabled();
            // The exemption only clears the local flag, so it cannot undo a filter the app already
            // set.
            if (tapJackingProtectionConfig.getExceptionList().contains(activity.getClass().getCanonicalName())) {
                tapJackingProtectionEnabled = false;
            }

            SdkEvent.logNewEvent(ACTIVITY_INITIALIZED, null, activity);
            // If the app already turned on touch filtering, the screen-protection event name is
            // logged and the method returns without changes.
            if (activity.getWindow().getDecorView().getRootView().getFilterTouchesWhenObscured()) {
                SdkEvent.logNewEvent(ACTIVITY_WITH_APP_SCREEN_PROTECTION, null, activity);
                return;
            }

            if (tapJackingProtectionEnabled) {
                // The flag is set on the root view, so touches are filtered before they reach any
                // child view.
                activity.getWindow().getDecorView().getRootView().setFilterTouchesWhenObscured(true);
                SdkEvent.logNewEvent(ACTIVITY_WITH_TAP_JACKING_PROTECTION_ADDED_BY_MP, null, activity);
            } else {
                SdkEvent.logNewEvent(ACTIVITY_WITHOUT_TAP_JACKING_PROTECTION, null, activity);
            }
        } catch (Exception e) {
            Log.d("MP_ANDROID", e.getMessage());
        }
    }
}
