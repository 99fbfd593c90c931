// Stand-in for the Salesforce Marketing Cloud SDK's MCLogListener (6.x/7.x API), which Maven here
// doesn't serve: receives the SDK's log lines; AndroidLogListener writes them to logcat.
package com.salesforce.marketingcloud;

import android.util.Log;

public interface MCLogListener {
    int VERBOSE = Log.VERBOSE;

    void out(int level, String tag, String message, Throwable throwable);

    class AndroidLogListener implements MCLogListener {
        @Override
        public void out(int level, String tag, String message, Throwable throwable) {
            Log.println(level, tag, throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable));
        }
    }
}
