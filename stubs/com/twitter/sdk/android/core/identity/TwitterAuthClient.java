// Stand-in for Twitter Kit's TwitterAuthClient (com.twitter.sdk.android:twitter-core), which Maven here
// doesn't serve. Sign-in is not rebuilt: authorize returns the session a test set with
// TwitterCore.getInstance().getSessionManager().setActiveSession(..), else it fails.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        // Calls back at once; Twitter Kit opens sign-in first.
        TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
        if (session != null) {
            callback.success(new Result<>(session));
        } else {
            callback.failure(new TwitterException("Twitter sign-in is not available"));
        }
    }
}
