package com.galroza.rewardsapp.join.callback;

import org.json.JSONObject;

/**
 * Result of an enrolment; the member is the server's {user_id, email, first_name, last_name}.
 */
public interface EnrollCallback {
    void onEnrolled(JSONObject member);

    /**
     * The error arrives as a JSON object, like the news callbacks' errors.
     */
    void onError(JSONObject error);
}
