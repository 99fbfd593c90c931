/*
 * Builds a plain-text share intent for one news item: the subject is the formatted title, and the
 * body is the formatted title, a space and the link.
 */
package com.galroza.rewardsapp.news.ui;

import android.content.Intent;
import android.view.View;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.news.model.NewsItem;

/**
 * Share: sends the news title and link to the app the user picks.
 */
class NewsLayoutClickListener implements View.OnClickListener {
    private final NewsDetailsActivity activity;
    private final NewsItem item;

    NewsLayoutClickListener(NewsDetailsActivity activity, NewsItem item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, AppUtils.formatText(item.title));
        share.putExtra(Intent.EXTRA_TEXT, AppUtils.formatText(item.title) + " " + item.url);
        // The share is logged with the raw title before the chooser opens, so it counts even if
        // the user then cancels.
        Analytics.trackEvent("Share", "News", item.title);
        activity.startActivity(Intent.createChooser(share, null));
    }
}
