package com.galroza.rewardsapp.home.ui;

import com.galroza.rewardsapp.news.callback.NewsListCallback;

/**
 * The news list request in flight.
 */
final class NewsState {
    /**
     * Static, so one value is shared by every HomeActivity instance and kept across recreation.
     */
    static NewsListCallback callback;

    private NewsState() {
    }
}
