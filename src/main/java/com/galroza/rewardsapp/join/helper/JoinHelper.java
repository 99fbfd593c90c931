package com.galroza.rewardsapp.join.helper;

import android.app.Activity;
import android.os.Bundle;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.SecurityQuestionDao;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.join.callback.JoinCallback;
import com.galroza.rewardsapp.join.ui.EnrollmentActivity;
import com.galroza.rewardsapp.join.ui.FBEnrollmentActivity;
import com.galroza.rewardsapp.join.ui.ForgetPwdActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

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
        // The email is stored before the form opens. The enrolment result falls back to it when
        // the server returns no email, and the password reset reads it from here.
        AppPrefs.getInstance(activity).setEmail(email);
        AppUtils.launchActivity(activity, EnrollmentActivity.class, 0, extras, false, false);
    }

    /** Caches the security questions, which the Facebook enrolment form reads, then opens the form. */
    public void startFacebookEnrollment(final Bundle extras) {
        ApiClient.fetchSecurityQuestions(new JoinCallback() {
            @Override
            public void onResponse(String body) {
                try {
                    // A body that is not a JSON array is only logged, and the form still opens.
                    SecurityQuestionDao.getInstance(activity).saveQuestions(new JSONArray(body));
                } catch (JSONException e) {
                    AppUtils.logException("JoinHelper", e);
                }
                AppUtils.launchActivity(activity, FBEnrollmentActivity.class, 0, extras, false, false);
            }

            @Override
            public void onError(JSONObject error) {
                // The form opens whether or not the questions were fetched.
                AppUtils.launchActivity(activity, FBEnrollmentActivity.class, 0, extras, false, false);
            }
        });
    }

    public void openForgotPassword() {
        AppUtils.launchActivity(activity, ForgetPwdActivity.class);
    }
}
