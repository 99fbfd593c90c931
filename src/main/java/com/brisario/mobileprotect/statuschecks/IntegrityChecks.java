/*
 * Runs two device checks when the application starts, root first and then emulator. Each check
 * logs an event against the application when it finds a sign. Nothing is returned to the caller,
 * and no event is logged when a check finds nothing.
 */
package com.brisario.mobileprotect.statuschecks;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.brisario.mobileprotect.model.SdkEvent;

import java.io.File;

public class IntegrityChecks {

    public static void initialize(Application applicationInstance) {
        performRootStatusCheck(applicationInstance);
        performEmulatorCheck(applicationInstance);
    }

    private static void performEmulatorCheck(Application applicationInstance) {
        // Only the prefix of the build fingerprint is examined, so an emulator image whose
        // fingerprint does not start with generic goes unreported.
        if (Build.FINGERPRINT.startsWith("generic")) {
            SdkEvent.logNewEvent("EMULATOR_DETECTED", null, applicationInstance);
        }
    }

    private static void performRootStatusCheck(Application applicationInstance) {
        try {
            String[] paths = {
                    "/system/app/Superuser.apk",
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/su/bin/su"
            };
            // The loop stops at the first path that exists, so ROOT_DETECTED is logged at most
            // once per call.
            for (String path : paths) {
                if (new File(path).exists()) {
                    SdkEvent.logNewEvent("ROOT_DETECTED", null, applicationInstance);
                    return;
                }
            }
        } catch (Exception e) {
            Log.d("MP_ANDROID", e.getMessage());
        }
    }
}
