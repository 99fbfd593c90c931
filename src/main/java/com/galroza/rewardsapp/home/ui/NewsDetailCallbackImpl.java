/*
 * Callback for a news details request: on success it may open the details screen for the id it was
 * built with, and on failure it only logs.
 */
package com.galroza.rewardsapp.home.ui;

import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.news.callback.NewsCallback;
import com.galroza.rewardsapp.news.model.NewsItem;

import org.json.JSONObject;

/**
 * Opens a news item once its details are loaded, when asked to.
 */
class NewsDetailCallbackImpl implements NewsCallback {
    private final HomeActivity home;
    private final String newsId;
    private final boolean openDetails;

    NewsDetailCallbackImpl(HomeActivity home, String newsId, boolean openDetails) {
        this.home = home;
        this.newsId = newsId;
        this.openDetails = openDetails;
    }

    @Override
    public void onNewsDetails(NewsItem item) {
        if (openDetails) {
            // Opens by the stored id; the loaded item is not read.
            home.openNewsDetails(newsId);
        }
    }

    @Override
    public void onError(JSONObject error) {
        // Errors are logged with the news id and nothing is shown to the user.
        AppUtils.logDebug(home.tag, "news " + newsId + ": " + ErrorMessageFormatter.format(error));
    }
}
