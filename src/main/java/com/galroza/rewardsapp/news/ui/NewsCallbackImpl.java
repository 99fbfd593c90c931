/*
 * Receives a news-details load result: success hands the item to the activity to show, and failure
 * replaces the news with an error panel.
 */
package com.galroza.rewardsapp.news.ui;

import android.view.View;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.news.callback.NewsCallback;
import com.galroza.rewardsapp.news.model.NewsItem;

import org.json.JSONObject;

/**
 * Shows the loaded details, or the error in place of the news.
 */
class NewsCallbackImpl implements NewsCallback {
    private final NewsDetailsActivity activity;

    NewsCallbackImpl(NewsDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNewsDetails(NewsItem item) {
        activity.showNews(item);
    }

    @Override
    public void onError(JSONObject error) {
        // The error path ends the progress itself, then swaps layouts: the details layout is
        // removed from the screen and the network error layout shows the message
        // ErrorMessageFormatter builds from the error.
        AppUtils.dismissProgress();
        activity.findViewById(R.id.newDetailsVisibleLayout).setVisibility(View.GONE);
        activity.findViewById(R.id.networkErrorLayout).setVisibility(View.VISIBLE);
        ((TextView) activity.findViewById(R.id.networkErrorTextView)).setText(ErrorMessageFormatter.format(error));
    }
}
