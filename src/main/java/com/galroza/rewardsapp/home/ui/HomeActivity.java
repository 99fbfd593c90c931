/*
 * Runs the home screen, which shows a pull-to-refresh news list, a navigation drawer of expandable
 * groups and a one-time welcome overlay. onCreate wires the views, listeners and drawer groups,
 * may redirect to another activity named in the intent extras, and acts on drawer, web-view or
 * target requests in those extras. onResume then chooses between the overlay and the news list,
 * fetches news online or falls back to cached news, and refreshes the message count and points.
 * News requests go through a callback that is stored in the shared NewsState.callback before
 * NewsLoader runs, and loadMoreNews copies cached items into the newsItems list in pages of four.
 */
package com.galroza.rewardsapp.home.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.DrawerChild;
import com.galroza.rewardsapp.common.DrawerGroup;
import com.galroza.rewardsapp.common.IntentKeys;
import com.galroza.rewardsapp.common.model.ExitLink;
import com.galroza.rewardsapp.common.image.ImageLoader;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.common.dao.NewsDao;
import com.galroza.rewardsapp.common.dao.UserDao;
import com.galroza.rewardsapp.messages.helper.MessagesStore;
import com.galroza.rewardsapp.news.model.NewsItem;
import com.galroza.rewardsapp.news.callback.NewsCallback;
import com.galroza.rewardsapp.news.callback.NewsListCallback;
import com.galroza.rewardsapp.news.ui.NewsDetailsActivity;
import com.galroza.rewardsapp.push.PushRegistrar;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * title is the action bar text that setTitle keeps in sync; appTitle holds the app name
	 * string.
	 */
	CharSequence title, appTitle;
	private DrawerLayout drawerLayout;
	AnimatedExpandableListView drawerList;
	private ActionBarDrawerToggle drawerToggle;
	PullAndLoadListView newsListView;
	NewsAdapter newsAdapter;
	@SuppressWarnings("unused")
	ExtraAdapter extraAdapter;
	LinkedList<NewsItem> newsItems;
	/**
	 * activity and context both point at this instance, so helpers that need either type get the
	 * same object.
	 */
	Activity activity;
	Context context;
	AppPrefs userPrefs;
	/**
	 * The simple class name is used as the log tag for every logDebug and logError call here.
	 */
	final String tag = getClass().getSimpleName();
	/**
	 * This is only assigned in onCreateOptionsMenu, and the message count updates there and in
	 * onResume write into it.
	 */
	private TextView messageCountView;
	private UserDao userDao;

    private DrawerAdapter drawerAdapter;

    /**
     * Both listeners are built during field initialisation with this activity, before onCreate
     * runs, and are attached to their lists later in onCreate.
     */
    AdapterView.OnItemClickListener itemClickListener = new NewsItemClickListener(this);
    ExpandableListView.OnChildClickListener civl = new DrawerChildClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);


		activity = this;
		context = this;
		final Bundle params = getIntent().getExtras();
		userPrefs = AppPrefs.getInstance(this);

		// When the extras name an activity class other than this one, the extras are forwarded to
		// it with the stored user id added. Integer.parseInt throws if that stored id is not
		// numeric.
		if (params != null && params.getString(IntentKeys.ACTIVITY_CLASS_NAME)!=null
				&&	!(params.getString(IntentKeys.ACTIVITY_CLASS_NAME).contains(HomeActivity.class.getName().toString()))) {
			params.putInt(IntentKeys.USER_ID, Integer.parseInt(userPrefs.getUserId()));
			AppUtils.launchActivityByName(this, params.getString(IntentKeys.ACTIVITY_CLASS_NAME), params, false, false);
		}

		userDao = UserDao.getInstance(getApplicationContext());

		title = getResources().getString(R.string.news_my_news);
		appTitle = getResources().getString(R.string.sony_rewards);

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		// The session is marked active every time the home screen is created.
		userPrefs.setSessionActive(Boolean.valueOf(true));
		drawerList = (AnimatedExpandableListView) findViewById(R.id.left_drawer);
		newsItems = new LinkedList<NewsItem>();
		newsListView = (PullAndLoadListView) findViewById(R.id.pullAndLoadListView1);

		FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		BitmapDrawable messageAlert = (BitmapDrawable) getResources().getDrawable(R.drawable.actionbarmessgaeindicate);
		BitmapDrawable messageIcon = (BitmapDrawable) getResources().getDrawable(R.drawable.message_icon_on);
		BitmapDrawable uploadAlert = (BitmapDrawable) getResources().getDrawable(R.drawable.actionbarcamindicate);
		BitmapDrawable moreIcon = (BitmapDrawable) getResources().getDrawable(R.drawable.menu_moreoverflow);

		boolean hasPermanentMenuKey = ViewConfiguration.get(this).hasPermanentMenuKey();

		int wwidth =  userPrefs.getScreenWidth();
		int wheight =  userPrefs.getScreenHeight();

		// make room for the overflow menu button when there is no hardware menu key
		if (!hasPermanentMenuKey){
			wwidth -= (moreIcon.getBitmap().getWidth() * 3.5 / 2);
			wheight -= (moreIcon.getBitmap().getWidth() * 3.5 / 2);
		}

		((TextView)findViewById(R.id.userNameTextView)).setText(getResources().getString(R.string.hello)+" "+  userPrefs.getUserName());
		((TextView)findViewById(R.id.userAvailablePointsTextView)).setText(getResources().getString(R.string.points_available)+" "+userPrefs.getPoints() );

		ImageView welcomeOverlayImageView2 = (ImageView) findViewById(R.id.welcomeOvelayImageView2);
		// The left margin places the message overlay at the adjusted width, minus the alert bitmap
		// width, plus the message icon width.
		layoutParams2.setMargins(wwidth - messageAlert.getBitmap().getWidth() + messageIcon.getBitmap().getWidth(), 0, 0, 0);
		welcomeOverlayImageView2.setLayoutParams(layoutParams2);

		ImageView welcomeOverlayImageView3 = (ImageView) findViewById(R.id.welcomeOvelayImageView3);
		// This overlay is positioned from the adjusted screen height, not the width, using the
		// upload alert and message icon widths.
		layoutParams3.setMargins((int) (wheight - uploadAlert.getBitmap().getWidth()  + messageIcon.getBitmap().getWidth()), 0, 0, 0);
		welcomeOverlayImageView3.setLayoutParams(layoutParams3);


		ImageView tckIcon = (ImageView) findViewById(R.id.navigationDrawerTckUpload);
		ImageView sRChipIcon = (ImageView) findViewById(R.id.navigationDrawerSRChip);
        tckIcon.setOnClickListener(this);
        sRChipIcon.setOnClickListener(this);


		newsListView.setOnRefreshListener(new PullRefreshListener(this));

		newsListView.setOnLoadMoreListener( new LoadMoreListener(this) );

		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow,
				Gravity.START);

		// get screen width
		DisplayMetrics metrics =  new DisplayMetrics();

		getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);

		// The raw display width in pixels goes to DrawerLayoutListener, which gets the drawer view
		// after each global layout pass.
		int screenX = metrics.widthPixels;

		LinearLayout drawerView = (LinearLayout) findViewById(R.id.drawer);
		drawerView.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new DrawerLayoutListener(this, drawerView, screenX));

		List<DrawerGroup> drawerGroups = new ArrayList<>();

        // populate groups and their children
		for (int i = 0; i<  IntentKeys.GROUP_TITLES
                .length; i++) {

            DrawerGroup drawerGroup = new DrawerGroup();
            drawerGroup.title = IntentKeys.GROUP_TITLES[i];

            for (int j = 0; j<  IntentKeys.GROUP_ITEMS
                    [ i ].length; j++) {

                DrawerChild drawerChild = new DrawerChild();
                drawerChild.title = IntentKeys.GROUP_ITEMS
                        [ i ][ j ];

                drawerGroup.children.add(drawerChild);
            }

            drawerGroups.add(drawerGroup);
        }

		drawerAdapter = new DrawerAdapter(this);
        drawerAdapter.setGroups(drawerGroups);
        drawerList.setAdapter(drawerAdapter);

		drawerList.setOnGroupClickListener(new DrawerGroupClickListener(this));

		activity.getActionBar().setDisplayHomeAsUpEnabled(true);
		activity.getActionBar().setHomeButtonEnabled(true);
		activity.getActionBar().setTitle(title);

		newsListView.setOnItemClickListener(itemClickListener);

		// The toggle ties the action bar home button to the drawer. It must exist before
		// onPostCreate, onOptionsItemSelected and onConfigurationChanged use it.
		drawerToggle = new DrawerToggleImpl(this,this, drawerLayout, R.drawable.drawer_closed, R.string.drawer_open, R.string.drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);
		// The shared progress layout is shown while news is loading.
		AppUtils.showProgress(activity, (LinearLayout) findViewById(R.id.commonProgressBarLayout));

		drawerList.setOnChildClickListener(civl);

		// The open-drawer action calls closeDrawer, which leaves the drawer closed with group 0
		// expanded and group 1 collapsed. The drawer-target deep link instead opens the drawer
		// with both groups expanded.
		if(getIntent().getExtras()!=null &&
				getIntent().getExtras().getString(IntentKeys.ACTION_KEY)!=null &&
				getIntent().getExtras().getString(IntentKeys.ACTION_KEY).equalsIgnoreCase(IntentKeys.ACTION_OPEN_DRAWER)){
			closeDrawer();

		}else if(getIntent().getExtras()!=null &&
				getIntent().getExtras().getString("target")!=null &&
				getIntent().getExtras().getString("target").equalsIgnoreCase("galroza://srmd")){
			drawerLayout.openDrawer(Gravity.START);
			drawerList.expandGroupWithAnimation(0);
			drawerList.expandGroupWithAnimation(1);
		}
		else {
			AppUtils.setupDrawer(drawerLayout, drawerList);
		}

		// open modal web view when one is requested
		if(getIntent().getExtras()!=null &&
				getIntent().getExtras().getString("web_view_id") !=null
				) {
			openExternalLink(Integer.parseInt(getIntent().getExtras().getString("web_view_id")));
		}
		else if(getIntent().getExtras()!=null &&
				getIntent().getExtras().getString("target")!=null) {
			openTarget(getIntent().getExtras().getString("target"));
		}


		NewsDao newsDao = NewsDao.getInstance(context);

		// Here a cached load only starts when the network is available and cached news exists.
		// onResume handles the online refresh and the offline fallback.
		if(ErrorMessageFormatter.isNetworkAvailable(context)) {
			if (newsDao.getNews()!=null && newsDao.getNews().size() > 0) {

				new NewsLoadTask(this, context).execute();
			}
		}
	}

	/**
	 * Copies the next page of up to four cached items into newsItems, starting after what the
	 * adapter already shows. Example: with the adapter showing 6 items and 7 cached, start + 1 = 7
	 * is at least the size, so end becomes 7 and one item is added. With 8 cached, end stays at
	 * 10, and indexes 8 and 9 throw inside the try, which logs them and lets the loop go on.
	 */
	final void loadMoreNews(){
		LinkedList<NewsItem> newsItem;

		newsItem = new LinkedList<NewsItem>();
		newsItem = NewsDao.getInstance(context).getNews();

		int start = 0, end = 4;

		if(newsAdapter==null){
			start = 0;
			end = 4;
		}
		else {
			start = newsAdapter.getCount();
			end = newsAdapter.getCount() + 4;
			if (start + 1 >= newsItem.size()) {
				end = newsItem.size();
			} 
		}

		for (int i = start; i < end; i++) {

			try {
				// A new NewsItem is filled from the cached one, so entries in newsItems are
				// separate objects carrying only description, imageUrl, title and id.
				NewsItem item = new NewsItem();
				item.description = newsItem.get(i).description;
				item.imageUrl = newsItem.get(i).imageUrl;
				item.title = newsItem.get(i).title;
				item.id = newsItem.get(i).id;
				newsItems
						.add(item);

			} catch (Exception e) {
				AppUtils.logError(tag, e);
			}
		}
	}

	@Override 
	protected void onPostCreate(Bundle savedInstanceState) { 
		super.onPostCreate(savedInstanceState); 
		// Syncing after the saved state is restored lets the toggle indicator match whether the
		// drawer is open.
		drawerToggle.syncState(); 
	}


	/**
	 * loadNews and refreshNews differ only in the loadDetails flag. Each stores the new callback
	 * in NewsState.callback, overwriting whatever was there before, and then starts NewsLoader
	 * with it.
	 */
	void loadNews(boolean clear) {
		NewsListCallback cb = createNewsCallback(clear, false);
		NewsState.callback = cb;
		NewsLoader.execute(cb);
	}

	NewsListCallback createNewsCallback(boolean clearCache, boolean loadDetails) {
		return new NewsListCallbackImpl(this, clearCache, loadDetails);
	}

	void openNewsDetails(String ID) {
		Bundle bundle = new Bundle();
		bundle.putString("ID", ID);
		AppUtils.launchActivity(this, NewsDetailsActivity.class, 0, bundle, false, false);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = this.getMenuInflater();
		inflater.inflate(R.menu.menumain, menu);

		MenuItem item2 = menu.findItem(R.id.action_message);
		// The count label lives inside the message item's custom action view, so it can only be
		// looked up after the menu has been inflated.
		FrameLayout actionBarMessageFrameLayout = (FrameLayout) item2.getActionView().findViewById(R.id.menu_message_frameLayout);
		messageCountView = (TextView) actionBarMessageFrameLayout.findViewById(R.id.menu_message_count_textview);
		initMessageMenuItem(item2);

		MenuItem item = (MenuItem) (menu.findItem(R.id.action_camera));
		initCameraMenuItem(item);

		MessageDao messageDao = MessageDao.getInstance(this);
		// A fresh message count request goes out only when the stored last fetch time and interval
		// say a refresh is due. Otherwise the count comes from MessagesStore.
		if (ErrorMessageFormatter.shouldRefreshMessages(messageDao.getLastFetchTime(), messageDao.getFetchInterval())) {
			PushRegistrar.send(ErrorMessageFormatter.createMessageCountRequest(this, messageCountView), null);
		}
		else {
			MessagesStore.updateCount(getApplicationContext(), messageCountView);
		}

		return true;
	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Any menu selection, the drawer toggle included, turns off the welcome flag and dismisses
		// the overlay with an animation before the toggle gets a chance to handle the item.
		userPrefs.setShowWelcome(false);
		newsListView.setVisibility(View.VISIBLE);
		if (findViewById(R.id.welcomeScreenRelativeLayout).getVisibility() != View.GONE)
		{
			AppUtils.animateOverlay(drawerLayout, findViewById(R.id.welcomeScreenRelativeLayout), 100);
			findViewById(R.id.welcomeScreenRelativeLayout).setVisibility(View.GONE);
		}
		if (drawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void setTitle(CharSequence title) {
		this.title = title;
		activity.getActionBar().setTitle(this.title);
	}

	/**
	 * The overlay tap unlocks the drawer and reveals the news. The add-account tap reveals the
	 * news, starts addFacebookAccount(true, false) and shows the progress layout, leaving the
	 * drawer lock mode as it was.
	 */
	public void welcomeDialogClick(View view) {
		switch (view.getId()) {
		case R.id.welcomeOvelayLinearLayout:
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			newsListView.setVisibility(View.VISIBLE);
			findViewById(R.id.welcomeScreenRelativeLayout).setVisibility(View.GONE);
			break;

		case R.id.welcomeAddFacebookImageView:
			newsListView.setVisibility(View.VISIBLE);
			findViewById(R.id.welcomeScreenRelativeLayout).setVisibility(View.GONE);
			addFacebookAccount(true, false);
			AppUtils.showProgress(activity, (LinearLayout) findViewById(R.id.commonProgressBarLayout));

			break;

		default:
			break;
		}
	}

	/**
	 * Indexes 1 to 4 select contact, feedback, FAQ and privacy pages, each built by
	 * AppUtils.buildWebUrl with a tracking suffix. The contact suffix starts with "&", the others
	 * with "?". For any other index the url stays as ExitLink was created, and the null check then
	 * decides whether anything is tracked and opened.
	 */
	public void openExternalLink(int index) {
		ExitLink exitLink = new ExitLink();
		exitLink.type = 1;
		String providerTitle = "";
		switch (index) {
		case 1:
			exitLink.url = AppUtils.buildWebUrl(getResources().getString(R.string.webpage_contact),"&utm_campaign=sony_rewards_mapp&utm_medium=mapp&utm_source=sony_rewards&utm_content=",userPrefs );
			providerTitle = "CONTACT US";
			break;
		case 2:
			exitLink.url = AppUtils.buildWebUrl(getResources().getString(R.string.webpage_feedback),"?utm_campaign=sony_rewards_mapp&utm_medium=mapp&utm_source=sony_rewards&utm_content=",userPrefs );
			providerTitle = "FEEDBACK";
			break;
		case 3:
			exitLink.url = AppUtils.buildWebUrl(getResources().getString(R.string.webpage_faq),"?utm_campaign=sony_rewards_mapp&utm_medium=mapp&utm_source=sony_rewards&utm_content=",userPrefs );
			providerTitle = "FAQs";
			break;
		case 4:
			exitLink.url = AppUtils.buildWebUrl(getResources().getString(R.string.webpage_privacy),"?utm_campaign=sony_rewards_mapp&utm_medium=mapp&utm_source=sony_rewards&utm_content=" ,userPrefs);
			providerTitle = "PRIVACY & TERMS";
			break;
		default:
			break;
		}

		if (exitLink.url != null) {
			Analytics.trackEvent("Exit Links",providerTitle, exitLink.url);
			openExitLink(exitLink);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
        RelativeLayout welcomeLayout = (RelativeLayout) findViewById(R.id.welcomeScreenRelativeLayout);
		// The overlay shows only while shouldShowWelcome is true, and the flag is cleared right
		// away, so the next resume goes to the news list. The drawer stays locked closed until the
		// overlay is dismissed.
		if (userPrefs.shouldShowWelcome()) {
            Analytics.trackScreen("Home - Welcome Overlay");
			TextView userNameTextView = (TextView) findViewById(R.id.welcomeOverlayTextView);
			userNameTextView.setText(userNameTextView.getText() + "\n"+ userPrefs.getFirstName()+ IntentKeys.WELCOME_SUFFIX);
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
			newsListView.setVisibility(View.INVISIBLE);
			welcomeLayout.setVisibility(View.VISIBLE);
			userPrefs.setShowWelcome(false);
			ImageView welcomeAddFacebookView = (ImageView) findViewById(R.id.welcomeAddFacebookImageView);
			// The add-account button is hidden when a non-blank Facebook id is already stored.
			if (userPrefs.getFacebookId() != null && userPrefs.getFacebookId().trim().length()>0) {
				welcomeAddFacebookView.setVisibility(View.GONE);
			}
			else {
				welcomeAddFacebookView.setVisibility(View.VISIBLE);
			}
		} else {
            Analytics.trackScreen("Home - News");
			drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
			welcomeLayout.setVisibility(View.GONE);
			newsListView.setVisibility(View.VISIBLE);
		}
		loadProfileImage();
		// When online, a refresh runs with loadDetails set to true. When offline, cached news is
		// loaded if any exists; otherwise the network error layout replaces both the list and the
		// overlay.
		if(ErrorMessageFormatter.isNetworkAvailable(context)) {
			refreshNews(false, true);

		}
		else{
			NewsDao newsDao = NewsDao.getInstance(context);

			if (newsDao.getNews()!=null && newsDao.getNews().size() > 0) {

				new NewsLoadTask(this, context).execute();
			}
			else {
				findViewById(R.id.networkErrorLayout).setVisibility(View.VISIBLE);
				newsListView.setVisibility(View.GONE);
				welcomeLayout.setVisibility(View.GONE);
			}
		}
		MessagesStore.updateCount(this, messageCountView);
		// A points request runs only when the last sync time and the configured interval say it is
		// due. The label is then set at once from the stored points.
		if (ErrorMessageFormatter.shouldRefreshPoints(userDao.getLastSyncTime(), userPrefs.getSyncInterval())) {
			NewsLoader.execute(ErrorMessageFormatter.createPointsRequest(this,
					(TextView) findViewById(R.id.userAvailablePointsTextView), userPrefs.getPoints()));
		}
		TextView userPointsTextView = ((TextView)findViewById(R.id.userAvailablePointsTextView));
		userPointsTextView.setText(getResources().getString(R.string.points_available)+ " "+userPrefs.getPoints() );

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	/**
	 * Stored URLs containing "facebook" are replaced by a Graph API small-picture URL for "me".
	 * The session token is used first, then the other access token; when both are empty the token
	 * parameter is left blank. Any other URL is passed to ImageLoader unchanged, and load failures
	 * are caught and logged.
	 */
	private void loadProfileImage() {
		ImageView imageView;
		ImageLoader lazyLoader;

		String profileImageUrl = userPrefs.getProfileImageUrl();
		if (profileImageUrl != null && profileImageUrl.contains("facebook")) {
			AppUtils.logDebug(tag, "profileImageUrlprofileImageUrlprofileImageUrl" + profileImageUrl);

			if(userPrefs.getFacebookSessionToken()!=null && !userPrefs.getFacebookSessionToken().isEmpty()){
				profileImageUrl = "https://graph.facebook.com/me"
						+ "/picture/?type=small&access_token="+userPrefs.getFacebookSessionToken();

			}else
			if(userPrefs.getFbAccessToken()!=null && !userPrefs.getFbAccessToken().isEmpty()){
				profileImageUrl = "https://graph.facebook.com/me"
						+ "/picture/?type=small&access_token="+userPrefs.getFbAccessToken();

			}else profileImageUrl = "https://graph.facebook.com/me"
					+ "/picture/?type=small&access_token=";

		}
		try {
			imageView = (ImageView) findViewById(R.id.profileIcon);
			lazyLoader = new ImageLoader(context);
			lazyLoader.displayImage(profileImageUrl, imageView, true);
		} catch (Exception e) {
			AppUtils.logError(tag, e);
		}
	}

	/**
	 * This is the same flow as loadNews, but the caller also chooses loadDetails. onResume uses it
	 * with clear false and loadDetails true.
	 */
	private void refreshNews(boolean clear, boolean loadDetails) {
		NewsListCallback cb = createNewsCallback(clear, loadDetails);
		NewsState.callback = cb;
		NewsLoader.execute(cb);
	}

	NewsCallback createNewsDetailCallback(String newsId, boolean openDetails) {
		return new NewsDetailCallbackImpl(this, newsId, openDetails);
	}

	/**
	 * Overrides the base activity hook. It closes the start drawer and resets the groups so only
	 * group 0 is expanded.
	 */
	@Override
	public void closeDrawer(){

		drawerLayout.closeDrawer(Gravity.START);
		drawerList.collapseGroupWithAnimation(1);
		drawerList.expandGroupWithAnimation(0);

	}

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.navigationDrawerTckUpload:

                AppUtils.openQuickAction(activity, 1);
                break;

            case R.id.navigationDrawerSRChip:
                AppUtils.openQuickAction(activity, 0);
                break;

            default:
                break;
        }
    }
}
