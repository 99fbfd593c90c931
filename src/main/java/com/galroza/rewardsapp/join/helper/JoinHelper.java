package com.galroza.rewardsapp.join.helper;

import android.app.Activity;
import android.os.Bundle;

import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.join.ui.EnrollmentActivity;
import com.galroza.rewardsapp.join.ui.FBEnrollmentActivity;
import com.galroza.rewardsapp.join.ui.ForgetPwdActivity;

/**
 * The steps the join screen leads to: enrolment with an email, Facebook enrolment, password reset.
 */
public class JoinHelper {
    private final Activity activity;

    public JoinHelper(Activity activity) {
        this.activity = activity;
    }

    /** Keeps the email for the enrolment and opens the enrolment form with the join extras. */
    public void startEnrollment(String email, Bundle extras) {
        AppPrefs.getInstance(activity).setEmail(email);
        AppUtils.launchActivity(activity, EnrollmentActivity.class, 0, extras, false, false);
    }

    public void startFacebookEnrollment(Bundle extras) {
        AppUtils.launchActivity(activity, FBEnrollmentActivity.class, 0, extras, false, false);
    }

    public void openForgotPassword() {
        AppUtils.launchActivity(activity, ForgetPwdActivity.class);
    }
}
