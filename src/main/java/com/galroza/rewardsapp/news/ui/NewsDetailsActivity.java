/*
 * Shows one news item chosen by the "ID" intent extra. onResume loads the item from NewsDao and
 * tracks the page. When online, it renders a stored item that has details through showNews;
 * otherwise it registers a NewsCallbackImpl in PendingRequests and asks ApiClient for the details.
 * When offline, it swaps in the network error layout. showNews starts a NewsShareTask, sets the
 * learn-more text and icon, and shows the share area only for shareable items.
 */
package com.galroza.rewardsapp.news.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.PendingRequests;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.activity.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.NewsDao;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.news.callback.NewsCallback;
import com.galroza.rewardsapp.news.model.NewsItem;

public class NewsDetailsActivity extends BaseActivity {
	Context context;
	Activity activity;
	String newsUrl;

	/**
	 * The runtime simple class name, used as the tag when logging exceptions in onResume.
	 */
	final String className = getClass().getSimpleName();

	public void showNews(NewsItem item) {
		final LinearLayout ll_share_layout = (LinearLayout) findViewById(R.id.myNewsShareLinearLayout);
		// The share task is run with an empty parameter array, since it takes no inputs.
		final Void[] params = new Void[0];
		new NewsShareTask(NewsDetailsActivity.this, activity, item)
				.execute(params);
		((TextView) findViewById(R.id.termsLearnMoreTextView))
				.setText(item.learnMoreText);

		// Compared case-insensitively, so "plus" or "PLUS" also get the plus icon; every other
		// type gets the play icon.
		if (item.newsType.equalsIgnoreCase("Plus")) {
			((ImageView)findViewById(R.id.newsDetailsPlusIconImg)).setImageResource(R.drawable.plus_icon);
		}	else {
			((ImageView)findViewById(R.id.newsDetailsPlusIconImg)).setImageResource(R.drawable.playicon);			
		}


		if (item.isShareable)
			ll_share_layout.setVisibility(View.VISIBLE);
		else
			ll_share_layout.setVisibility(View.GONE);

		// The click listener is attached even when the share layout is hidden.
		ll_share_layout.setOnClickListener(new NewsLayoutClickListener(this,
				item));

	}

	NewsCallback createNewsCallback() {
		return new NewsCallbackImpl(this);
	}

	/**
	 * A null or empty newsUrl does nothing. Otherwise the URL is trimmed, formatted by AppUtils
	 * and given the AppPrefs URL suffix, then tracked as an exit link and opened.
	 */
	public void myNewsOnclick(View v) {

		AppPrefs appPrefs = new AppPrefs(NewsDetailsActivity.this);

		if (newsUrl != null && !newsUrl.isEmpty()) {

			newsUrl = newsUrl.trim();

			newsUrl = AppUtils.formatUrl(newsUrl) + appPrefs.getUrlSuffix();


			Analytics.trackEvent("Exit Links", "News - LearnMore", newsUrl);
			AppUtils.openUrl(this, newsUrl);

		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newsdetails);
		activity = this;
		context = this;

		getActionBar().setTitle(
				getResources().getString(R.string.page_name_mynews));

	}

	@Override
	protected void onResume() {
		super.onResume();
		NewsItem item = null;
		// Looked up on every resume, so the page reflects the currently stored item.
		String newsId = getIntent().getExtras().getString("ID");

		NewsDao dao = NewsDao.getInstance(this.context);
		item = dao.getNewsById(newsId);

		// Tracks the page only when a stored item was found.
		if (item != null) {
			String newsCategory = item.category;
			newsCategory = AppUtils.formatCategory(newsCategory);
			String title = " - " + newsCategory;

			Analytics.trackPage("News - " + item.title + title);
		}

		final LinearLayout networkError = (LinearLayout) findViewById(R.id.networkErrorLayout);
		LinearLayout newsDetailsVisible = (LinearLayout) findViewById(R.id.newDetailsVisibleLayout);


		if (ErrorMessageFormatter.isNetworkAvailable(this.context)) {
			networkError.setVisibility(View.GONE);
			newsDetailsVisible.setVisibility(View.VISIBLE);
			try {

				// A stored item with null or empty details still triggers a fetch. The request
				// uses the same ID extra, which is kept in PendingRequests next to the callback.
				if (item != null && item.details != null && !item.details.isEmpty()) {
					showNews(item);
				} else {
					PendingRequests.newsCallback = createNewsCallback();
					PendingRequests.newsId = getIntent().getExtras().getString("ID");
					ApiClient.loadNewsDetails(PendingRequests.newsCallback, PendingRequests.newsId);
				}

			} catch (Exception ex) {
				AppUtils.dismissProgress();
				AppUtils.logException(this.className, ex);
			}
		} else {
			AppUtils.dismissProgress();
			networkError.setVisibility(View.VISIBLE);
			newsDetailsVisible.setVisibility(View.GONE);
		}

	}
}
