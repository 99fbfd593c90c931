/*
 * Starts the library from the host Application. The public init parses the XML configuration
 * resource, reads the API key from it and passes both to the private init. The private init stores
 * the application and config in static fields, schedules telemetry sync and sets up activity
 * lifecycle handling. On the first run only, it also starts app verification and integrity checks.
 * First-run state lives in a shared-preferences flag that is cleared after those checks start.
 */
package com.brisario.mobileprotect;

import static com.brisario.mobileprotect.MobileProtectConstants.MOBILEPROTECT_LOG;
import static com.brisario.mobileprotect.MobileProtectConstants.MOBILEPROTECT_SHARED_PREFERENCES_FILE_NAME;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.brisario.mobileprotect.network.TelemetryServerSynchronizer;
import com.brisario.mobileprotect.remediations.activitylifecyclecallbackprotections.ActivityLifecycleCallbackManager;
import com.brisario.mobileprotect.statuschecks.IntegrityChecks;
import com.brisario.mobileprotect.statuschecks.VerifyAppsCheck;

public class MobileProtect {
    public static final String IS_FIRST_RUN = "isFirstRun";
    public static MobileProtectConfig _config = null;
    public static Application _hostApplication = null;

    /**
     * The flag is read before anything changes it, and sync and lifecycle setup run on every
     * launch. The flag is written false only after both first-run modules are initialized. If
     * either one throws, the flag stays true and the next launch runs them again.
     */
    private static void init(@NonNull Application application, @NonNull String token, @NonNull MobileProtectConfig config) {

        // Keeping the config and the application as global variables so that
        // they can be used by MobileProtect modules for future use.
        _hostApplication = application;
        _config = config;
        // check whether this is the first run of the app
        SharedPreferences preferences = application.getSharedPreferences(MOBILEPROTECT_SHARED_PREFERENCES_FILE_NAME, 0);
        // A missing key defaults to true, so a fresh install counts as a first run.
        boolean isFirstRun = preferences.getBoolean(IS_FIRST_RUN,true);
        startTelemetryServerSyncThread(application, token);

        ActivityLifecycleCallbackManager.initialize(application, config);

        //Protection modules
        if(isFirstRun){
            VerifyAppsCheck.initialize(application, config);
            IntegrityChecks.initialize(application);
            // apply writes to disk asynchronously, but the in-memory preference value changes at
            // once.
            preferences.edit().putBoolean(IS_FIRST_RUN, false).apply();
        }

    }

    /**
     * Failures while building or scheduling the synchronizer are logged at debug level and
     * swallowed, so telemetry problems do not stop the rest of init.
     */
    private static void startTelemetryServerSyncThread(Application application, String token) {
        try {
            TelemetryServerSynchronizer telemetryServerSynchronizer = new TelemetryServerSynchronizer(application, token);
            telemetryServerSynchronizer.scheduleExecution();
        } catch (Exception e) {
            Log.d(MOBILEPROTECT_LOG, e.getMessage());
        }
    }

    /**
     * Any Exception, from parsing the resource or from the later init steps, is caught and logged
     * as a configuration error instead of reaching the host. A failure part-way through leaves the
     * earlier steps done.
     */
    public static void init(@NonNull Application application, int mobileProtectConfigResId) {
        try {
            MobileProtectConfig config = new MobileProtectConfig(application, mobileProtectConfigResId);
            init(application, config.getMobileProtectApiKey(), config);
        } catch (Exception e) {
            Log.e(MOBILEPROTECT_LOG,
                    "Error in mobileprotect configuration file: "+e.getMessage());
        }
    }

}
