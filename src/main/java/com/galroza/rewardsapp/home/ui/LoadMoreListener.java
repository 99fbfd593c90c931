package com.galroza.rewardsapp.home.ui;

/**
 * Reaching the end of the news list shows the next stored items.
 */
class LoadMoreListener implements PullAndLoadListView.OnLoadMoreListener {
    private final HomeActivity home;

    LoadMoreListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public void onLoadMore() {
        // A new task each time, since an AsyncTask can execute only once.
        new NewsLoadTask(home, home).execute();
    }
}
