package com.galroza.rewardsapp.home.ui;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.news.callback.NewsListCallback;

/**
 * Starts the home screen's requests: the news feed, or a prepared request.
 */
final class NewsLoader {
    private NewsLoader() {
    }

    static void execute(NewsListCallback callback) {
        ApiClient.loadNews(callback);
    }

    /**
     * Runs at once on the calling thread, with no scheduling.
     */
    static void execute(Runnable request) {
        request.run();
    }
}
