package com.galroza.rewardsapp.push;

import android.content.Context;

import com.galroza.rewardsapp.common.AppPrefs;

/**
 * Turns push on or off: stores the choice and sends it with the given request.
 */
public class PushHelper {
    private final Context context;

    public PushHelper(Context context) {
        // The application context is kept, so the helper never holds an activity.
        this.context = context.getApplicationContext();
    }

    public void enable(Runnable request) {
        // The choice is stored before the request runs and stays stored whatever the request does.
        AppPrefs.getInstance(context).setPushEnabled(true);
        request.run();
    }

    public void disable(Runnable request) {
        AppPrefs.getInstance(context).setPushEnabled(false);
        request.run();
    }
}
