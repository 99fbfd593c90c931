// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudSdk (6.x/7.x API,
// com.salesforce.marketingcloud:marketingcloudsdk), which Maven here doesn't serve.
// init makes the one instance and reports a usable status on the main thread after the call returns.
// The instance keeps, in memory, the inbox (InboxMessageManager), the contact key and attributes
// (RegistrationManager), and shows pushes (NotificationManager). Nothing talks to Salesforce: messages
// arrive through getInboxMessageManager().addMessage(..) and getNotificationManager().deliver(..),
// called by a test or by whatever stands in for the push server.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager;
import com.salesforce.marketingcloud.notifications.NotificationManager;
import com.salesforce.marketingcloud.registration.RegistrationManager;

public class MarketingCloudSdk {
    public interface InitializationListener {
        void complete(InitializationStatus status);
    }

    private static volatile MarketingCloudSdk instance;
    private static int logLevel = android.util.Log.WARN;
    private static MCLogListener logListener;

    private final NotificationManager notificationManager;
    private final InboxMessageManager inboxMessageManager = new InboxMessageManager();
    private final RegistrationManager registrationManager = new RegistrationManager();

    private MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        notificationManager = new NotificationManager(context.getApplicationContext(), config.notificationCustomizationOptions);
    }

    public static void init(Context context, MarketingCloudConfig config, InitializationListener listener) {
        synchronized (MarketingCloudSdk.class) {
            if (instance == null) instance = new MarketingCloudSdk(context, config);
        }
        log(android.util.Log.DEBUG, "init " + config.applicationId);
        new Handler(Looper.getMainLooper()).post(() -> listener.complete(new InitializationStatus(true)));
    }

    public static MarketingCloudSdk getInstance() {
        return instance;
    }

    public static void setLogLevel(int level) {
        logLevel = level;
    }

    public static void setLogListener(MCLogListener listener) {
        logListener = listener;
    }

    private static void log(int level, String message) {
        MCLogListener l = logListener;
        if (l != null && level >= logLevel) l.out(level, "MarketingCloudSdk", message, null);
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public InboxMessageManager getInboxMessageManager() {
        return inboxMessageManager;
    }

    public RegistrationManager getRegistrationManager() {
        return registrationManager;
    }
}
