package com.galroza.rewardsapp.news.callback;

import com.galroza.rewardsapp.news.model.NewsItem;

import org.json.JSONObject;

import java.util.List;

/**
 * Result of loading the news feed.
 */
public interface NewsListCallback {
    void onNewsLoaded(List<NewsItem> items);

    /**
     * Called instead of onNewsLoaded when the feed cannot be loaded.
     */
    void onError(JSONObject error);
}
