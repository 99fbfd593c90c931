/*
 * Static helper with no instances that passes the callback straight to
 * ApiClient.fetchSecurityQuestions. The callback receives the body or the error.
 */
package com.galroza.rewardsapp.join.ui;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.join.callback.JoinCallback;

/**
 * Fetches the security questions from the server.
 */
final class SecurityQuestionsService {
    private SecurityQuestionsService() {
    }

    static void fetch(JoinCallback callback) {
        ApiClient.fetchSecurityQuestions(callback);
    }
}
