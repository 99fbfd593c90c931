/*
 * Continues the inbox load after push registration. On success it fetches the member's messages by
 * the stored user id, saves them to MessageDao and then has the activity reload its list. A failed
 * fetch or a failed registration goes straight to the reload without saving, so the screen shows
 * whatever was stored before.
 */
package com.galroza.rewardsapp.messages.ui;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.messages.model.MessageItem;
import com.galroza.rewardsapp.push.callback.PushCallback;

import org.json.JSONObject;

import java.util.List;

/**
 * Once push registration is done, fetches this member's inbox and shows it; without registration
 * or a network the stored inbox is shown.
 */
class MessagePushCallback implements PushCallback {
    private final MessagesActivity activity;

    MessagePushCallback(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRegistered(String registrationId) {
        // The registration id is not used here; the fetch is keyed by the user id.
        ApiClient.loadMessages(AppPrefs.getInstance(activity).getUserId(),
                new ApiClient.Result<List<MessageItem>>() {
                    @Override
                    public void onSuccess(List<MessageItem> messages) {
                        MessageDao.getInstance(activity.getApplicationContext()).saveMessages(messages);
                        activity.loadMessages();
                    }

                    @Override
                    public void onError(JSONObject error) {
                        activity.loadMessages();
                    }
                });
    }

    @Override
    public void onError(JSONObject error) {
        activity.loadMessages();
    }
}
