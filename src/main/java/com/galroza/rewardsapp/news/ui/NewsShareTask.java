/*
 * Fills the news details screen. doInBackground formats the title and details off the main thread.
 * onPostExecute, on the main thread, puts them into the views found through activity, loads the
 * image, stores the link on details and ends the progress.
 */
package com.galroza.rewardsapp.news.ui;

import android.app.Activity;
import android.os.AsyncTask;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.image.ImageLoader;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.news.model.NewsItem;

/**
 * Prepares a news item for the details screen off the main thread (its text without markup), then
 * shows title, text and image, and sets the learn-more link.
 */
class NewsShareTask extends AsyncTask<Void, Void, String[]> {
    private final NewsDetailsActivity details;
    private final Activity activity;
    private final NewsItem item;

    NewsShareTask(NewsDetailsActivity details, Activity activity, NewsItem item) {
        this.details = details;
        this.activity = activity;
        this.item = item;
    }

    @Override
    protected String[] doInBackground(Void... params) {
        // Index 0 holds the title and index 1 the details; onPostExecute reads them in that order.
        return new String[] { AppUtils.formatText(item.title), AppUtils.formatText(item.details) };
    }

    @Override
    protected void onPostExecute(String[] text) {
        ((TextView) activity.findViewById(R.id.newsDetailsTitleTextView)).setText(text[0]);
        ((TextView) activity.findViewById(R.id.newsDetailsTextView)).setText(text[1]);
        new ImageLoader(activity).displayImage(item.imageUrl,
                (ImageView) activity.findViewById(R.id.newsDetailsImageView), false);
        // The link is stored on details rather than shown; the progress is dismissed only after
        // every view is filled.
        details.newsUrl = item.url;
        AppUtils.dismissProgress();
    }
}
