package com.galroza.rewardsapp;

import com.galroza.rewardsapp.join.callback.JoinCallback;
import com.galroza.rewardsapp.news.callback.NewsCallback;

/**
 * Callbacks of the requests in flight, held here so their results have somewhere to go.
 */
public final class PendingRequests {
    /**
     * There is one static slot per kind, so a second request replaces the first one's callback.
     */
    public static JoinCallback joinCallback;
    public static NewsCallback newsCallback;
    public static String newsId;

    private PendingRequests() {
    }
}
