// Stand-in for Twitter Kit's TwitterAuthToken (com.twitter.sdk.android:twitter-core), which Maven here
// doesn't serve. Only what the app reads: the token.
package com.twitter.sdk.android.core;

public class TwitterAuthToken {
    public final String token;
    public final String secret;

    public TwitterAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }
}
