package com.galroza.rewardsapp.common.analytics;

import android.app.Activity;

import com.galroza.rewardsapp.Analytics;

/**
 * Per-screen analytics handle; screens and events go to the app-wide Analytics log.
 */
public class AnalyticsTracker {
    private final String screenClass;

    public AnalyticsTracker(Activity activity) {
        // Only the simple class name is kept, not the activity itself.
        screenClass = activity.getClass().getSimpleName();
    }

    public void trackScreen(String screenName) {
        // For example "Home (MainActivity)".
        Analytics.trackPage(screenName + " (" + screenClass + ")");
    }

    public void trackEvent(String category, String action, String label) {
        Analytics.trackEvent(category, action, label);
    }
}
