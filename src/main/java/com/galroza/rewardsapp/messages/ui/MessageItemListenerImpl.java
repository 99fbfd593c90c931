/*
 * Handles an opened message: each open is logged to analytics under its title, and only when
 * AppUtils.isNotEmpty accepts the link is it rewritten by AppUtils.formatUrl and opened.
 */
package com.galroza.rewardsapp.messages.ui;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.messages.model.MessageItem;

/**
 * An opened message that carries a link opens the link.
 */
class MessageItemListenerImpl implements MessageItemListener {
    private final MessagesActivity activity;

    MessageItemListenerImpl(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMessageSelected(MessageItem item) {
        Analytics.trackEvent("Messages", "Open", item.title);
        if (AppUtils.isNotEmpty(item.url)) {
            AppUtils.openUrl(activity, AppUtils.formatUrl(item.url));
        }
    }
}
