/*
 * Handles the reset request's result for ForgetPwdActivity. Both paths dismiss the progress first.
 * Success opens ForgetPwdConfirmActivity. An error is logged to analytics as its full JSON text
 * and handed to the activity's showMessage.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.join.callback.ForgotPasswordCallback;

import org.json.JSONObject;

/**
 * A sent reset opens the confirmation screen; an error is shown in red on the form.
 */
class ForgotPasswordCallbackHandler implements ForgotPasswordCallback {
    private final ForgetPwdActivity activity;

    ForgotPasswordCallbackHandler(ForgetPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSent() {
        AppUtils.dismissProgress();
        AppUtils.launchActivity(activity, ForgetPwdConfirmActivity.class, 0, null, true, false);
    }

    @Override
    public void onError(JSONObject error) {
        AppUtils.dismissProgress();
        activity.analytics.trackEvent("Errors", "Enroll/Login - Forgot Password", error.toString());
        activity.showMessage(error, null);
    }
}
