/*
 * Handles a tap on a news row by looking the item up again in stored news, then choosing the video
 * player or the details screen by its type.
 */
package com.galroza.rewardsapp.home.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.galroza.rewardsapp.common.dao.NewsDao;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.news.model.NewsItem;
import com.galroza.rewardsapp.youtube.YouTubeScreenActivity;

/**
 * A tapped news row opens its video in the player, any other news in the details screen.
 */
class NewsItemClickListener implements AdapterView.OnItemClickListener {
    private final HomeActivity home;

    NewsItemClickListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NewsItem row = (NewsItem) parent.getItemAtPosition(position);
        // Taps on positions that have no item are ignored.
        if (row == null) {
            return;
        }
        NewsItem item = NewsDao.getInstance(home).getNewsById(row.id);
        // The type match ignores case, so "VIDEO" also plays; when the store has no item, the tap
        // falls through to details.
        if (item != null && "Video".equalsIgnoreCase(item.newsType)) {
            Bundle bundle = new Bundle();
            bundle.putString("ID", item.id);
            AppUtils.launchActivity(home, YouTubeScreenActivity.class, 0, bundle, false, false);
        } else {
            // Uses the tapped row's id, so details open even when the store holds no copy.
            home.openNewsDetails(row.id);
        }
    }
}
