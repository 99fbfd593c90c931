/*
 * Forwards each checked change of the push switch, with the prefs given at construction, to
 * PushNotificationActivity.updatePushSetting; Android also calls it when code changes the checked
 * state, not only on a tap.
 */
package com.galroza.rewardsapp.push.ui;

import android.widget.CompoundButton;

import com.galroza.rewardsapp.common.AppPrefs;

/**
 * Passes each change of the push toggle to the screen.
 */
class PushToggleListener implements CompoundButton.OnCheckedChangeListener {
    private final PushNotificationActivity activity;
    private final AppPrefs prefs;

    PushToggleListener(PushNotificationActivity activity, AppPrefs prefs) {
        this.activity = activity;
        this.prefs = prefs;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.updatePushSetting(isChecked, prefs);
    }
}
