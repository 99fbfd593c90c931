package com.galroza.rewardsapp.home.ui;

/**
 * Pulling the news list reloads the feed from the start.
 */
class PullRefreshListener implements PullAndLoadListView.OnRefreshListener {
    private final HomeActivity home;

    PullRefreshListener(HomeActivity home) {
        this.home = home;
    }

    @Override
    public void onRefresh() {
        // The pull lock is released when the news callback calls onRefreshComplete.
        home.loadNews(true);
    }
}
