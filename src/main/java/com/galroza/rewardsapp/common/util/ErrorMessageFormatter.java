/*
 * Holds refresh rules, a connectivity check, factories for deferred ApiClient requests, and the
 * text of a server error. Each factory only builds a Runnable, and the ApiClient call starts when
 * that Runnable is run. Its callbacks store the result through the DAOs or AppPrefs and update the
 * given view.
 */
package com.galroza.rewardsapp.common.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.common.dao.UserDao;
import com.galroza.rewardsapp.messages.helper.MessagesStore;
import com.galroza.rewardsapp.messages.model.MessageItem;

import org.json.JSONObject;

import java.util.List;

/**
 * Network checks, the refresh rules and the background requests of the legacy screens, and the
 * text of a server error.
 */
public final class ErrorMessageFormatter {
    private ErrorMessageFormatter() {
    }

    /** The server's error text: its ErrorMessage, else its message, else the whole JSON. */
    public static String format(JSONObject error) {
        // {"message":"Bad card"} has no ErrorMessage, so the result is "Bad card". {} gives "{}".
        String message = error.optString("ErrorMessage", "");
        if (message.isEmpty()) {
            message = error.optString("message", error.toString());
        }
        return message;
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // False when the service is missing or no network is active.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean shouldRefreshMessages(long lastFetch, long interval) {
        // A lastFetch of 0 (never stored) passes at once. A fetch 4 minutes ago against a 5-minute
        // interval gives 240000 < 300000, so no refresh. A clock moved back makes the difference
        // negative until it catches up.
        return System.currentTimeMillis() - lastFetch >= interval;
    }

    public static boolean shouldRefreshPoints(long lastSync, long interval) {
        // Same rule as shouldRefreshMessages: a refresh is due once now minus lastSync reaches
        // interval.
        return System.currentTimeMillis() - lastSync >= interval;
    }

    /** Registration is needed when none was saved or the saved one is not the current one. */
    public static boolean needsPushRegistration(String savedId, String currentId) {
        // Saved "abc" against current "abd" gives true. A null currentId also gives true, since
        // equals(null) is false.
        return savedId == null || savedId.isEmpty() || !savedId.equals(currentId);
    }

    /** Fetches the inbox, stores it and shows the unread count in the view. */
    public static Runnable createMessageCountRequest(final Activity activity, final TextView countView) {
        // The activity is used only for its application context, so the Runnable does not hold the
        // activity.
        final Context context = activity.getApplicationContext();
        return new Runnable() {
            @Override
            public void run() {
                ApiClient.loadMessages(AppPrefs.getInstance(context).getUserId(),
                        new ApiClient.Result<List<MessageItem>>() {
                            @Override
                            public void onSuccess(List<MessageItem> messages) {
                                // The new inbox is saved before updateCount runs.
                                MessageDao.getInstance(context).saveMessages(messages);
                                MessagesStore.updateCount(context, countView);
                            }

                            @Override
                            public void onError(JSONObject error) {
                                // On failure the stored inbox stays as it was, and the count is
                                // still refreshed.
                                MessagesStore.updateCount(context, countView);
                            }
                        });
            }
        };
    }

    /** Fetches the member's points, stores them and shows them in the view. */
    public static Runnable createPointsRequest(final Activity activity, final TextView pointsView,
            final String currentPoints) {
        final Context context = activity.getApplicationContext();
        return new Runnable() {
            @Override
            public void run() {
                ApiClient.loadPoints(new ApiClient.Result<String>() {
                    @Override
                    public void onSuccess(String points) {
                        AppPrefs.getInstance(context).setPoints(points);
                        // The sync time is recorded only on success, so after a failure the next
                        // refresh check is still due.
                        UserDao.getInstance(context).setLastSyncTime(System.currentTimeMillis());
                        show(points);
                    }

                    @Override
                    public void onError(JSONObject error) {
                        // Shows the caller's value unchanged and stores nothing.
                        show(currentPoints);
                    }

                    private void show(String points) {
                        if (pointsView != null) {
                            // The text is the points_available string, a space, then the points.
                            // With no view, success still stores the points.
                            pointsView.setText(context.getString(R.string.points_available) + " " + points);
                        }
                    }
                });
            }
        };
    }

    public static Runnable enableRequest() {
        return new Runnable() {
            @Override
            public void run() {
                // Runs only when the Runnable is run, not when it is built.
                ApiClient.setPushEnabled(true);
            }
        };
    }

    public static Runnable disableRequest() {
        return new Runnable() {
            @Override
            public void run() {
                ApiClient.setPushEnabled(false);
            }
        };
    }
}
