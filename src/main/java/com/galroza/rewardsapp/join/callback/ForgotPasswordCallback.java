package com.galroza.rewardsapp.join.callback;

import org.json.JSONObject;

/**
 * Result of a password reset request.
 */
public interface ForgotPasswordCallback {
    /**
     * Called when the server accepts the password reset request; it carries no body.
     */
    void onSent();

    void onError(JSONObject error);
}
