/*
 * ListView that turns a downward drag begun at its top into a refresh request and reaching its
 * last rows into a load-more request. Touch events record where a pull began, and on release the
 * distance decides whether onRefresh fires. The list listens to its own scrolling to spot the end.
 * Two flags stop each request from repeating until its complete method clears it, and load-more is
 * held back while a refresh is in progress.
 */
package com.galroza.rewardsapp.home.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * List that asks for a refresh when pulled down at its top and for more rows when scrolled to its
 * end. Each request waits for its complete call before the next one.
 */
public class PullAndLoadListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** How far, in pixels, the list must be pulled down to refresh. */
    private static final int PULL_DISTANCE = 150;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Y position where the current pull began, or -1 when no pull is being tracked.
     */
    private float pullStartY = -1;

    public PullAndLoadListView(Context context) {
        super(context);
        // Each constructor makes the list its own scroll listener so the end of the list can be
        // detected; a later setOnScrollListener call would replace it.
        super.setOnScrollListener(this);
    }

    public PullAndLoadListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(this);
    }

    public PullAndLoadListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        super.setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    /**
     * Must be called when a refresh ends; until then, neither a refresh nor a load-more starts.
     */
    public void onRefreshComplete() {
        refreshing = false;
    }

    public void onLoadMoreComplete() {
        loadingMore = false;
    }

    private boolean atTop() {
        // The list counts as at the top when it has no rows, or when the first row is shown and
        // its top edge has not scrolled above the list.
        return getFirstVisiblePosition() == 0 && (getChildCount() == 0 || getChildAt(0).getTop() >= 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is tracked only if the touch starts at the top; otherwise tracking is
                // turned off.
                pullStartY = atTop() ? event.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag that scrolls the list back to the top starts tracking from that point.
                if (pullStartY < 0 && atTop()) {
                    pullStartY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // Fires only for a downward drag longer than 150 px; for example, down at y 100
                // and up at y 300 is 200 px and refreshes.
                if (pullStartY >= 0 && event.getY() - pullStartY > PULL_DISTANCE && !refreshing
                        && refreshListener != null) {
                    refreshing = true;
                    refreshListener.onRefresh();
                }
                pullStartY = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                pullStartY = -1;
                break;
            default:
                break;
        }
        // Always passes the event on to ListView, so normal scrolling keeps working.
        return super.onTouchEvent(event);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires once the last row is visible: with 20 items, first 15 and 5 visible gives 20 >=
        // 20. An empty list never fires.
        if (loadMoreListener != null && !loadingMore && !refreshing && totalItemCount > 0
                && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadingMore = true;
            loadMoreListener.onLoadMore();
        }
    }
}
