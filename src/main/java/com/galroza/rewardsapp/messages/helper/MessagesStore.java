package com.galroza.rewardsapp.messages.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.messages.model.MessageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the inbox shown on screen and the stored inbox in step, and shows the unread count.
 */
public final class MessagesStore {
    private MessagesStore() {
    }

    /** Stores the messages the screen's list holds, with their read state. */
    public static void saveMessages(Activity activity, MessageDao dao) {
        ListView list = (ListView) activity.findViewById(R.id.messageslistView);
        // With no list, or a list with another adapter, nothing is saved and the stored inbox
        // stays as it is.
        if (list == null || !(list.getAdapter() instanceof MessagesAdapter)) {
            return;
        }
        MessagesAdapter adapter = (MessagesAdapter) list.getAdapter();
        List<MessageItem> items = new ArrayList<MessageItem>();
        // Copies the adapter's items, so the DAO receives exactly what the screen shows, read
        // flags included.
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(adapter.getItem(i));
        }
        dao.saveMessages(items);
    }

    /** Shows the number of unread stored messages in the badge, hidden when there are none. */
    public static void updateCount(Context context, TextView countView) {
        if (countView == null) {
            return;
        }
        int unread = MessageDao.getInstance(context).getUnreadCount();
        countView.setText(String.valueOf(unread));
        // GONE rather than INVISIBLE, so the badge takes no space when there are no unread
        // messages.
        countView.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
    }
}
