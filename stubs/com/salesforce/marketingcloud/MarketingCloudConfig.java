// Stand-in for the Salesforce Marketing Cloud SDK's MarketingCloudConfig (6.x/7.x API,
// com.salesforce.marketingcloud:marketingcloudsdk), which Maven here doesn't serve: the settings the
// app passes to MarketingCloudSdk.init.
package com.salesforce.marketingcloud;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;

public class MarketingCloudConfig {
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String mid;
    public final String marketingCloudServerUrl;
    public final NotificationCustomizationOptions notificationCustomizationOptions;
    public final boolean inboxEnabled;
    public final boolean analyticsEnabled;

    private MarketingCloudConfig(Builder b) {
        applicationId = b.applicationId;
        accessToken = b.accessToken;
        senderId = b.senderId;
        mid = b.mid;
        marketingCloudServerUrl = b.marketingCloudServerUrl;
        notificationCustomizationOptions = b.notificationCustomizationOptions;
        inboxEnabled = b.inboxEnabled;
        analyticsEnabled = b.analyticsEnabled;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private String applicationId, accessToken, senderId, mid, marketingCloudServerUrl;
        private NotificationCustomizationOptions notificationCustomizationOptions;
        private boolean inboxEnabled, analyticsEnabled;

        public Builder setApplicationId(String applicationId) { this.applicationId = applicationId; return this; }

        public Builder setAccessToken(String accessToken) { this.accessToken = accessToken; return this; }

        public Builder setSenderId(String senderId) { this.senderId = senderId; return this; }

        public Builder setMid(String mid) { this.mid = mid; return this; }

        public Builder setMarketingCloudServerUrl(String url) { this.marketingCloudServerUrl = url; return this; }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public Builder setInboxEnabled(boolean enabled) { this.inboxEnabled = enabled; return this; }

        public Builder setAnalyticsEnabled(boolean enabled) { this.analyticsEnabled = enabled; return this; }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
