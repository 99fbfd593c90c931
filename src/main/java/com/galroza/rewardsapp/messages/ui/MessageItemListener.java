package com.galroza.rewardsapp.messages.ui;

import com.galroza.rewardsapp.messages.model.MessageItem;

/**
 * Told when the user opens a message.
 */
public interface MessageItemListener {
    /**
     * Receives the opened message; url holds its link, if it has one.
     */
    void onMessageSelected(MessageItem item);
}
