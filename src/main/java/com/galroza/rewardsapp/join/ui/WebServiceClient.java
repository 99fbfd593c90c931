/*
 * Static dispatcher that pairs a screen's BaseActivity.Callbacks with a service number. create
 * wraps the callbacks, and call switches on the number. FORGOT_PASSWORD reads the stored email
 * from AppPrefs, trims it and sends it through ApiClient.forgotPassword with the callbacks'
 * forgotPasswordCallback. Any other number only writes a debug log line and makes no request.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Runs a join-flow service by its number with the screen's callbacks; 24 is the password reset for
 * the stored email.
 */
final class WebServiceClient {
    static final int FORGOT_PASSWORD = 24;

    private final BaseActivity.Callbacks callbacks;

    private WebServiceClient(BaseActivity.Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    static WebServiceClient create(BaseActivity.Callbacks callbacks) {
        return new WebServiceClient(callbacks);
    }

    static void call(WebServiceClient client, int service) {
        switch (service) {
            case FORGOT_PASSWORD:
                String email = AppPrefs.getInstance(client.callbacks.context).getEmail().trim();
                ApiClient.forgotPassword(email, client.callbacks.forgotPasswordCallback);
                break;
            default:
                AppUtils.logDebug("WebServiceClient", "unknown service " + service);
                break;
        }
    }
}
