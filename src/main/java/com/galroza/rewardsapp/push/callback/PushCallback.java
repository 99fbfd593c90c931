package com.galroza.rewardsapp.push.callback;

import org.json.JSONObject;

/**
 * Result of a push registration.
 */
public interface PushCallback {
    void onRegistered(String registrationId);

    /**
     * Called instead of onRegistered when registration fails.
     */
    void onError(JSONObject error);
}
