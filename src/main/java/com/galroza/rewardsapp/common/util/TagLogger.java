/*
 * Wraps android.util.Log so that every debug or error message from one instance goes out under the
 * tag fixed at construction.
 */
package com.galroza.rewardsapp.common.util;

import android.util.Log;

/**
 * Logger bound to one tag.
 */
public class TagLogger {
    private final String tag;

    public TagLogger(String tag) {
        this.tag = tag;
    }

    public void d(String message) {
        Log.d(tag, message);
    }

    public void e(String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
