package com.galroza.rewardsapp.home.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.news.model.NewsItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the next page of stored news off the main thread and shows it in the list.
 */
class NewsLoadTask extends AsyncTask<Void, Void, List<NewsItem>> {
    private final HomeActivity home;
    private final Context context;

    NewsLoadTask(HomeActivity home, Context context) {
        this.home = home;
        this.context = context;
    }

    @Override
    protected List<NewsItem> doInBackground(Void... params) {
        synchronized (home) {
            int before = home.newsItems.size();
            home.loadMoreNews();
            return new ArrayList<NewsItem>(home.newsItems.subList(before, home.newsItems.size()));
        }
    }

    @Override
    protected void onPostExecute(List<NewsItem> page) {
        if (home.newsAdapter == null) {
            home.newsAdapter = new NewsAdapter(home, home.newsItems);
            home.newsListView.setAdapter(home.newsAdapter);
        } else {
            home.newsAdapter.notifyDataSetChanged();
        }
        home.findViewById(com.galroza.rewardsapp.R.id.networkErrorLayout).setVisibility(View.GONE);
        home.newsListView.onLoadMoreComplete();
        AppUtils.dismissProgress();
    }
}
