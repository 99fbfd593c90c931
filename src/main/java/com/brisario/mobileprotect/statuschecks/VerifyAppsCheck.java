/*
 * Asks the SafetyNet API whether app verification is turned on and whether known harmful apps are
 * installed, and logs the results as events against the given context. Both queries are
 * asynchronous. initialize registers a completion listener for the verification state and at once
 * starts a harmful-apps query; a result of disabled starts another one. Failures while the
 * requests are being issued are caught and debug-logged.
 */
package com.brisario.mobileprotect.statuschecks;

import android.content.Context;
import android.util.Log;

import com.brisario.mobileprotect.IndividualConfig;
import com.brisario.mobileprotect.MobileProtectConfig;
import com.brisario.mobileprotect.model.SdkEvent;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.tasks.Task;

public class VerifyAppsCheck {

    private static final String INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_ENABLED = "INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_ENABLED";
    private static final String INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_DISABLED = "INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_DISABLED";
    private static final String INSTALLED_ON_DEVICE_WITH_HARMFUL_APPS = "INSTALLED_ON_DEVICE_WITH_HARMFUL_APPS";

    /**
     * The harmful-apps event is logged only when the query succeeds with a non-empty list; a
     * failed query or an empty list logs nothing.
     */
    private static void checkForHarmfulApps(Context applicationInstance) {
        try {
            Task<SafetyNetApi.HarmfulAppsResponse> listHarmfulAppsTask = SafetyNet.getClient(applicationInstance).listHarmfulApps();
            listHarmfulAppsTask.addOnCompleteListener(harmfulAppsCheckTask -> {
                if (harmfulAppsCheckTask.isSuccessful() && !harmfulAppsCheckTask.getResult().getHarmfulAppsList().isEmpty()) {
                    SdkEvent.logNewEvent(INSTALLED_ON_DEVICE_WITH_HARMFUL_APPS, null, applicationInstance);
                }
            });
        } catch (Exception e) {
            Log.d("MP_ANDROID", e.getMessage());
        }
    }

    public static void initialize(Context applicationInstance, MobileProtectConfig buildConfig) {
        try {
            IndividualConfig verifyAppConfig = buildConfig.getIndividualConfigMap().get("VerifyApps");
            SafetyNet.getClient(applicationInstance).isVerifyAppsEnabled()
                    .addOnCompleteListener(verifyAppsCheckTask -> {
                        // A failed query is logged the same way as verification being off, but
                        // this branch does not start the harmful-apps query.
                        if (verifyAppsCheckTask.isSuccessful()) {
                            if (verifyAppsCheckTask.getResult().isVerifyAppsEnabled()) {
                                SdkEvent.logNewEvent(INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_ENABLED, null, applicationInstance);
                            } else {
                                SdkEvent.logNewEvent(INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_DISABLED, null, applicationInstance);
                                VerifyAppsCheck.checkForHarmfulApps(applicationInstance);
                            }
                        } else {
                            SdkEvent.logNewEvent(INSTALLED_ON_DEVICE_WITH_VERIFY_APPS_DISABLED, null, applicationInstance);
                        }
                    });
            // This call runs right after the listener is registered and does not wait for the
            // verification result, so the harmful-apps query is made whatever that result turns
            // out to be.
            VerifyAppsCheck.checkForHarmfulApps(applicationInstance);
        } catch (Exception e) {
            Log.d("MP_ANDROID", e.getMessage());
        }
    }
}
