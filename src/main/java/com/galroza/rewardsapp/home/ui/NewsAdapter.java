/*
 * Binds news items to rows of the news_item layout. It reuses recycled rows, fills the text
 * through AppUtils.formatText and sets the image through an ImageLoader.
 */
package com.galroza.rewardsapp.home.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.image.ImageLoader;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.news.model.NewsItem;

import java.util.List;

/**
 * News rows: image, title and description.
 */
class NewsAdapter extends ArrayAdapter<NewsItem> {
    private final Activity activity;
    private final ImageLoader imageLoader;

    NewsAdapter(Activity activity, List<NewsItem> items) {
        super(activity, R.layout.news_item, items);
        this.activity = activity;
        // One image loader per adapter, created from the activity.
        this.imageLoader = new ImageLoader(activity);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The parent is given only for layout params and the row is not attached, because the list
        // adds it.
        View row = convertView != null ? convertView
                : activity.getLayoutInflater().inflate(R.layout.news_item, parent, false);
        NewsItem item = getItem(position);
        ((TextView) row.findViewById(R.id.newsTitleTextView)).setText(AppUtils.formatText(item.title));
        ((TextView) row.findViewById(R.id.newsDescriptionTextView)).setText(AppUtils.formatText(item.description));
        // Called on every bind, so a recycled row gets its new item's image.
        imageLoader.displayImage(item.imageUrl, (ImageView) row.findViewById(R.id.newsImageView), false);
        return row;
    }
}
