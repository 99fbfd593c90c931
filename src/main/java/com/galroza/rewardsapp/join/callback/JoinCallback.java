package com.galroza.rewardsapp.join.callback;

import org.json.JSONObject;

/**
 * Result of a join request (security questions, join confirmation); the body is the server's
 * JSON text.
 */
public interface JoinCallback {
    void onResponse(String body);

    /**
     * Called instead of onResponse when the request fails, with the server's error as JSON.
     */
    void onError(JSONObject error);
}
