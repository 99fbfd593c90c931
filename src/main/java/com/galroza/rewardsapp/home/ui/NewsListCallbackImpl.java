/*
 * Receives the result of a news feed request and updates the home activity's list, adapter and
 * error view.
 */
package com.galroza.rewardsapp.home.ui;

import android.view.View;

import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.news.callback.NewsListCallback;
import com.galroza.rewardsapp.news.model.NewsItem;

import org.json.JSONObject;

import java.util.List;

/**
 * Shows a freshly loaded feed: from the first page when the list is cleared or empty, else by
 * redrawing the rows already shown. With loadDetails, a news "ID" in the intent is then opened.
 */
class NewsListCallbackImpl implements NewsListCallback {
    private final HomeActivity home;
    private final boolean clearCache;
    private final boolean loadDetails;

    NewsListCallbackImpl(HomeActivity home, boolean clearCache, boolean loadDetails) {
        this.home = home;
        this.clearCache = clearCache;
        this.loadDetails = loadDetails;
    }

    @Override
    public void onNewsLoaded(List<NewsItem> items) {
        // Ends the pull refresh on success, as onError does on failure, so that another pull can
        // start.
        home.newsListView.onRefreshComplete();
        // On a refresh while rows are shown, it clears them and drops the adapter, so the next
        // branch rebuilds from the first page.
        if (clearCache && home.newsAdapter != null) {
            home.newsItems.clear();
            home.newsAdapter.notifyDataSetChanged();
            home.newsAdapter = null;
        }
        if (home.newsAdapter == null) {
            // No adapter means nothing is shown yet, so a load task builds the first page and
            // creates the adapter.
            new NewsLoadTask(home, home).execute();
        } else {
            home.newsAdapter.notifyDataSetChanged();
            AppUtils.dismissProgress();
        }
        // Read even when loadDetails is false, but acted on only when it is true.
        String newsId = home.getIntent().getStringExtra("ID");
        if (loadDetails && newsId != null) {
            // The extra is removed before the request, so a later load does not open the same news
            // again.
            home.getIntent().removeExtra("ID");
            ApiClient.loadNewsDetails(home.createNewsDetailCallback(newsId, true), newsId);
        }
    }

    @Override
    public void onError(JSONObject error) {
        home.newsListView.onRefreshComplete();
        AppUtils.dismissProgress();
        // The error layout appears only when no rows are shown; any earlier rows stay visible.
        if (home.newsItems.isEmpty()) {
            home.findViewById(R.id.networkErrorLayout).setVisibility(View.VISIBLE);
        }
    }
}
