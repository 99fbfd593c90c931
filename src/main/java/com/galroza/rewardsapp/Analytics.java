package com.galroza.rewardsapp;

import android.util.Log;

/**
 * Page and event tracking for the legacy screens, written to the log under the "Analytics" tag.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    private Analytics() {
    }

    public static void trackPage(String pageName) {
        // Only writes an info line to the log. A null name is logged as "null".
        Log.i(TAG, "page: " + pageName);
    }

    /**
     * Same as trackPage; HomeActivity names it after the screen.
     */
    public static void trackScreen(String screenName) {
        trackPage(screenName);
    }

    public static void trackEvent(String category, String action, String label) {
        // The fields are joined with " | ", for example "event: Home | tap | Points".
        Log.i(TAG, "event: " + category + " | " + action + " | " + label);
    }
}
