// Stand-in for Twitter Kit's TwitterCore (com.twitter.sdk.android:twitter-core), which Maven here
// doesn't serve: one instance holding the session manager. Twitter sign-in is not rebuilt.
package com.twitter.sdk.android.core;

public class TwitterCore {
    private static final TwitterCore INSTANCE = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    public static TwitterCore getInstance() {
        return INSTANCE;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
