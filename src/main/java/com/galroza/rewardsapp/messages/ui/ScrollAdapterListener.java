/*
 * Handles the end-of-list signal from InfiniteScrollHelper. When the network check and the
 * refresh-interval check both pass, it fetches the inbox and appends only the messages whose ids
 * are not already in the adapter. It then writes the activity's message list back to MessageDao.
 */
package com.galroza.rewardsapp.messages.ui;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.messages.helper.MessagesAdapter;
import com.galroza.rewardsapp.messages.model.MessageItem;

import org.json.JSONObject;

import java.util.List;

/**
 * At the end of the list, fetches the inbox again (when online and the fetch interval has passed)
 * and shows any messages not yet listed.
 */
class ScrollAdapterListener {
    private final MessagesActivity activity;
    private final MessagesAdapter adapter;

    ScrollAdapterListener(MessagesActivity activity, MessagesAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    void onScrolledToEnd() {
        final MessageDao dao = MessageDao.getInstance(activity.getApplicationContext());
        // If either check fails, the call ends with no request; because InfiniteScrollHelper only
        // signals again once the row count changes, reaching the end again with the same rows does
        // not retry.
        if (!ErrorMessageFormatter.isNetworkAvailable(activity)
                || !ErrorMessageFormatter.shouldRefreshMessages(dao.getLastFetchTime(), dao.getFetchInterval())) {
            return;
        }
        ApiClient.loadMessages(AppPrefs.getInstance(activity).getUserId(),
                new ApiClient.Result<List<MessageItem>>() {
                    @Override
                    public void onSuccess(List<MessageItem> messages) {
                        for (MessageItem message : messages) {
                            if (!listed(message.id)) {
                                adapter.add(message);
                            }
                        }
                        dao.saveMessages(activity.messages);
                    }

                    @Override
                    public void onError(JSONObject error) {
                    }
                });
    }

    /**
     * Linear scan of the adapter comparing ids, so checking m fetched messages against n listed
     * ones costs about n times m comparisons.
     */
    private boolean listed(String id) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).id.equals(id)) {
                return true;
            }
        }
        return false;
    }
}
