/*
 * Routes a list tap to the adapter behind the list, which opens the message at that position; the
 * adapter must be a MessagesAdapter or the cast throws.
 */
package com.galroza.rewardsapp.messages.ui;

import android.view.View;
import android.widget.AdapterView;

import com.galroza.rewardsapp.messages.helper.MessagesAdapter;

/**
 * A tapped row opens its message.
 */
class MessageItemClickListener implements AdapterView.OnItemClickListener {
    private final MessagesActivity activity;

    MessageItemClickListener(MessagesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((MessagesAdapter) parent.getAdapter()).open(position);
    }
}
