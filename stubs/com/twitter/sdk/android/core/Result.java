// Stand-in for Twitter Kit's Result (com.twitter.sdk.android:twitter-core), which Maven here doesn't
// serve: the data a successful call returns.
package com.twitter.sdk.android.core;

public class Result<T> {
    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
