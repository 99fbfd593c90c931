/*
 * EnrollCallback shared by both enrolment screens, with each subclass giving the screen name used
 * in analytics. Both outcomes first dismiss the progress shown at submit, then open
 * JoinConfirmActivity. Success stores the member's fields in AppPrefs and logs a success event. An
 * error passes the formatted message in the ErrorMessage extra.
 */
package com.galroza.rewardsapp.join.ui;

import android.os.Bundle;

import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.join.callback.EnrollCallback;

import org.json.JSONObject;

/**
 * After an enrolment request: the new member is stored and the join confirmation screen sends the
 * confirmation mail; an error is shown on that screen instead.
 */
class EnrollResultHandler implements EnrollCallback {
    private final BaseActivity activity;
    private final String screen;

    EnrollResultHandler(BaseActivity activity, String screen) {
        this.activity = activity;
        this.screen = screen;
    }

    @Override
    public void onEnrolled(JSONObject member) {
        AppUtils.dismissProgress();
        AppPrefs prefs = AppPrefs.getInstance(activity);
        // optString returns an empty string for a missing key, so an absent field is stored as
        // empty rather than throwing.
        prefs.put(AppPrefs.USER_ID, member.optString("user_id"));
        prefs.put(AppPrefs.FIRST_NAME, member.optString("first_name"));
        prefs.put(AppPrefs.LAST_NAME, member.optString("last_name"));
        // Keeps the already stored email when the response has no email field.
        prefs.setEmail(member.optString("email", prefs.getEmail()));
        activity.analytics.trackEvent("Enrollment", screen, "Success");
        AppUtils.launchActivity(activity, JoinConfirmActivity.class, 0, null, true, false);
    }

    @Override
    public void onError(JSONObject error) {
        AppUtils.dismissProgress();
        activity.analytics.trackEvent("Errors", screen, ErrorMessageFormatter.format(error));
        Bundle extras = new Bundle();
        extras.putString("ErrorMessage", ErrorMessageFormatter.format(error));
        AppUtils.launchActivity(activity, JoinConfirmActivity.class, 0, extras, false, false);
    }
}
