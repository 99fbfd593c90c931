/*
 * ArrayAdapter for the inbox list that binds each MessageItem's title, date and text into a row of
 * the given layout. The title typeface follows the item's read flag. open sets that flag, redraws
 * the list and notifies the screen's listener. MessagesStore reads these same items, read state
 * included, when it saves the inbox.
 */
package com.galroza.rewardsapp.messages.helper;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.image.ImageLoader;
import com.galroza.rewardsapp.messages.model.MessageItem;
import com.galroza.rewardsapp.messages.ui.MessageItemListener;

import java.util.ArrayList;

/**
 * Inbox rows: title (bold while unread), date and text.
 */
public class MessagesAdapter extends ArrayAdapter<MessageItem> {
    private final Activity activity;
    private final int layout;
    private final MessageItemListener listener;

    /**
     * @param imageLoader unused by the text-only rows; may be null
     */
    public MessagesAdapter(Activity activity, int layout, ArrayList<MessageItem> items,
            ImageLoader imageLoader, MessageItemListener listener) {
        // The items list becomes the adapter's backing store, and imageLoader is not kept.
        super(activity, layout, items);
        this.activity = activity;
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is reused when the list supplies one, and only new rows are
        // inflated.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(layout, parent, false);
        MessageItem item = getItem(position);
        TextView title = (TextView) row.findViewById(R.id.messageTitleTextView);
        title.setText(item.title);
        // The typeface is set on every bind because a recycled row keeps its last typeface. For
        // example, a bold row reused for a read item must turn normal.
        title.setTypeface(null, item.read ? Typeface.NORMAL : Typeface.BOLD);
        ((TextView) row.findViewById(R.id.messageDateTextView)).setText(item.date);
        ((TextView) row.findViewById(R.id.messageBodyTextView)).setText(item.message);
        return row;
    }

    /** Marks the message read and hands it to the screen's listener. */
    public void open(int position) {
        MessageItem item = getItem(position);
        // Changes the shared item in place, so the read state reaches the list that MessagesStore
        // saves.
        item.read = true;
        // Runs getView again for the visible rows, so this title loses its bold.
        notifyDataSetChanged();
        listener.onMessageSelected(item);
    }
}
