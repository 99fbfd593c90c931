package com.galroza.rewardsapp.join.ui;

import android.app.Activity;
import android.view.View;

import com.galroza.rewardsapp.common.util.AppUtils;

/**
 * Opens one of the site's pages (a url string resource) in the browser.
 */
class LinkClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int urlRes;

    LinkClickListener(Activity activity, int urlRes) {
        this.activity = activity;
        this.urlRes = urlRes;
    }

    @Override
    public void onClick(View v) {
        // The string is read and formatted on every click, not once in the constructor.
        AppUtils.openUrl(activity, AppUtils.formatUrl(activity.getString(urlRes)));
    }
}
