/*
 * Hooks the application's activity lifecycle so that each activity created after initialize runs
 * the screen-cast and tap-jacking protections at creation, with the one config passed in. Only the
 * creation callback does any work.
 */
package com.brisario.mobileprotect.remediations.activitylifecyclecallbackprotections;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.brisario.mobileprotect.MobileProtectConfig;

/**
 * Registers lifecycle callbacks that apply the per-activity protections to every activity the
 * host application creates.
 */
public class ActivityLifecycleCallbackManager {

    public static void initialize(@NonNull Application application, @NonNull final MobileProtectConfig config) {
        // Activities created before this call get no callback, so these protections are never
        // applied to them.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {
                // Every activity gets the same config object that initialize captured.
                ScreenCastProtection.initialize(activity, config);
                TapJackingProtection.initialize(activity, config);
            }

            // The remaining callbacks are required by the interface and do nothing.
            @Override
            public void onActivityStarted(@NonNull Activity activity) { }

            @Override
            public void onActivityResumed(@NonNull Activity activity) { }

            @Override
            public void onActivityPaused(@NonNull Activity activity) { }

            @Override
            public void onActivityStopped(@NonNull Activity activity) { }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) { }
        });
    }
}
