// Stand-in for Twitter Kit's SessionManager (com.twitter.sdk.android:twitter-core), which Maven here
// doesn't serve. Holds the active session in memory; nothing signs in, so it stays null unless a test
// calls setActiveSession.
package com.twitter.sdk.android.core;

public class SessionManager<T> {
    private T activeSession;

    public synchronized T getActiveSession() {
        return activeSession;
    }

    public synchronized void setActiveSession(T session) {
        activeSession = session;
    }

    public synchronized void clearActiveSession() {
        activeSession = null;
    }
}
