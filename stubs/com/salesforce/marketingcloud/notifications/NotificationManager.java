// Stand-in for the Salesforce Marketing Cloud SDK's NotificationManager (6.x/7.x API), which Maven here
// doesn't serve. deliver(message) is how a push arrives (called by a test or the push stand-in): it
// shows the message as a system notification built from the app's NotificationCustomizationOptions,
// then tells every registered NotificationMessageDisplayedListener.
package com.salesforce.marketingcloud.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationManager {
    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage message);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage message);
    }

    public interface NotificationMessageDisplayedListener {
        void onNotificationMessageDisplayed(NotificationMessage message);
    }

    public static final String DEFAULT_CHANNEL_ID = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";

    private final Context context;
    private final NotificationCustomizationOptions options;
    private final List<NotificationMessageDisplayedListener> listeners = new CopyOnWriteArrayList<>();
    private int lastId;

    public NotificationManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(android.app.NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing", android.app.NotificationManager.IMPORTANCE_DEFAULT));
        }
        return DEFAULT_CHANNEL_ID;
    }

    public void registerNotificationMessageDisplayedListener(NotificationMessageDisplayedListener listener) {
        listeners.add(listener);
    }

    public void unregisterNotificationMessageDisplayedListener(NotificationMessageDisplayedListener listener) {
        listeners.remove(listener);
    }

    public void deliver(NotificationMessage message) {
        if (options != null) {
            String channel = options.channelIdProvider.getNotificationChannelId(context, message);
            NotificationCompat.Builder b = new NotificationCompat.Builder(context, channel)
                    .setSmallIcon(options.smallIconResId)
                    .setContentTitle(message.title())
                    .setContentText(message.alert())
                    .setContentIntent(options.launchIntentProvider.getNotificationPendingIntent(context, message))
                    .setAutoCancel(true);
            try {
                NotificationManagerCompat.from(context).notify(++lastId, b.build());
            } catch (SecurityException e) { // no notification permission: the message still reaches the listeners
            }
        }
        for (NotificationMessageDisplayedListener l : listeners) l.onNotificationMessageDisplayed(message);
    }
}
