/*
 * Calls ScrollAdapterListener.onScrolledToEnd when the list's last row comes into view, at most
 * once per list size: the size at the last call is remembered, so the next call waits until rows
 * are added or removed.
 */
package com.galroza.rewardsapp.messages.ui;

import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Tells the listener once each time the list is scrolled to its last row.
 */
class InfiniteScrollHelper {
    private final ListView listView;
    private final ScrollAdapterListener listener;
    private int lastNotifiedCount = -1;

    InfiniteScrollHelper(ListView listView, ScrollAdapterListener listener) {
        this.listView = listView;
        this.listener = listener;
    }

    AbsListView.OnScrollListener getScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: 20 rows, first visible 15 and 5 visible gives 20 >= 20, which notifies;
                // once 20 has been notified, further scrolling does nothing until the count
                // changes.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount
                        && totalItemCount != lastNotifiedCount && listView.getChildCount() > 0) {
                    lastNotifiedCount = totalItemCount;
                    listener.onScrolledToEnd();
                }
            }
        };
    }
}
