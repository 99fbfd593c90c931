package com.galroza.rewardsapp.news.callback;

import com.galroza.rewardsapp.news.model.NewsItem;

import org.json.JSONObject;

/**
 * Result of loading one news item's details.
 */
public interface NewsCallback {
    void onNewsDetails(NewsItem item);

    /**
     * Called instead of onNewsDetails when loading fails.
     */
    void onError(JSONObject error);
}
