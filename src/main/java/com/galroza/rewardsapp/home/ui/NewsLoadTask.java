package com.galroza.rewardsapp.home.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.common.dao.NewsDao;
import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Opens the stored news off the main thread, then adds the next page to the list on the main
 * thread (the list's rows may only change there).
 */
class NewsLoadTask extends AsyncTask<Void, Void, Integer> {
    private final HomeActivity home;
    private final Context context;

    NewsLoadTask(HomeActivity home, Context context) {
        this.home = home;
        this.context = context;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // Counts the stored news only. The list itself is filled by loadMoreNews on the main
        // thread.
        return NewsDao.getInstance(context).getNews().size();
    }

    @Override
    protected void onPostExecute(Integer stored) {
        // The activity may have finished while the task ran. Its views are then left untouched.
        if (home.isFinishing()) {
            return;
        }
        home.loadMoreNews();
        if (home.newsAdapter == null) {
            home.newsAdapter = new NewsAdapter(home, home.newsItems);
            home.newsListView.setAdapter(home.newsAdapter);
        } else {
            home.newsAdapter.notifyDataSetChanged();
        }
        // With nothing stored, the error layout is left as it was.
        if (stored > 0) {
            home.findViewById(R.id.networkErrorLayout).setVisibility(View.GONE);
        }
        // Releases the load-more lock, so the next scroll to the end can load again.
        home.newsListView.onLoadMoreComplete();
        AppUtils.dismissProgress();
    }
}
