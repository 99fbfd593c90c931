/*
 * Shows stored messages in a list. onCreate first asks ErrorMessageFormatter whether push
 * registration is needed. If it is, PushRegistrar.register runs with a MessagePushCallback;
 * otherwise loadMessages runs at once. loadMessages reads messages from MessageDao and chooses
 * between the list, a red network error and a white empty-state text, then attaches the adapter
 * and the scroll, touch and click listeners. onPause hands the activity and MessageDao to
 * MessagesStore.saveMessages.
 */
package com.galroza.rewardsapp.messages.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.activity.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.dao.MessageDao;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;
import com.galroza.rewardsapp.messages.helper.MessagesAdapter;
import com.galroza.rewardsapp.messages.helper.MessagesStore;
import com.galroza.rewardsapp.messages.model.MessageItem;
import com.galroza.rewardsapp.push.PushRegistrar;
import com.galroza.rewardsapp.push.callback.PushCallback;

import java.util.ArrayList;

public class MessagesActivity extends BaseActivity {
	ListView messagesList;
	TextView messageCountView;
	MessageDao messageDao;
	InfiniteScrollHelper scrollHelper;
	Context context;
	LinearLayout networkErrorLayout;
	TextView networkErrorText;
	Activity activity;
	ArrayList<MessageItem> messages = new ArrayList<MessageItem>();
	/**
	 * Created once per activity instance and passed to the adapter built in loadMessages.
	 */
	final MessageItemListener messageListener = new MessageItemListenerImpl(
			this);

	private PushCallback createPushCallback() {
		return new MessagePushCallback(this);
	}

	/**
	 * Looks up the list and error views itself, because onCreate calls this method before it
	 * assigns those fields.
	 */
	final void loadMessages() {

		messages = messageDao.getMessages();
		AppUtils.logDebug(tag,
				"mMessagesBeansArrayList.size()mMessagesBeansArrayList.size()mMessagesBeansArrayList.size()"
						+ messages.size());
		messagesList = (ListView) findViewById(R.id.messageslistView);
		networkErrorLayout = (LinearLayout) findViewById(R.id.networkErrorLayout);
		networkErrorText = (TextView) findViewById(R.id.networkErrorTextView);

		// Read before updateLoadedFlag can change it further down. The offline error is shown only
		// when this value is non-null and not "1", compared case-insensitively.
		String jsonObject = messageDao.getLoadedFlag();

		AppUtils.logDebug(tag,
				"@@@@@@@@@@@@@@@@@@@@@@@@@jsonObject33333333333333333333333");

		// This only reveals the list; the branches below can hide it again, for example when
		// offline with a flag other than "1".
		if (messages != null && messages.size() > 0 ) {

			AppUtils.logDebug(tag,
					"@@@@@@@@@@@@@@@@@@@@@@@@@jsonObject444444444444444444444444444444");
			messagesList.setVisibility(View.VISIBLE);
			networkErrorLayout.setVisibility(View.GONE);

		}

		

		boolean isNetworkFailureScenario = false;
		CharSequence networkFailureMessage = null;
		if (!ErrorMessageFormatter.isNetworkAvailable(getApplicationContext())) {
			isNetworkFailureScenario = true;
			networkFailureMessage = getResources().getString(
					R.string.api_network_failure_msg);
		}

		// Offline with flag "0" and three cached messages hides the list and shows the red error.
		// Offline with flag "1" or a null flag skips this branch and falls through to the empty or
		// normal case.
		if (isNetworkFailureScenario
				&& (jsonObject != null && !jsonObject.equalsIgnoreCase("1"))) {
			AppUtils.logDebug(tag,
					"@@@@@@@@@@@@@@@@@@@@@@@@@jsonObject555555555555555555555555555555");
			messagesList.setVisibility(View.GONE);
			networkErrorLayout.setVisibility(View.VISIBLE);
			networkErrorText.setText(networkFailureMessage);
			networkErrorText.setTextColor(Color.RED);

		} else if (messages != null && (messages.size() == 0)) {
			messageDao.updateLoadedFlag();
			AppUtils.logDebug(tag,
					"@@@@@@@@@@@@@@@@@@@@@@@@@jsonObject666666666666666666666666666666");
			messagesList.setVisibility(View.GONE);
			networkErrorLayout.setVisibility(View.VISIBLE);
			networkErrorText.setText(getResources().getString(
					R.string.message_empty));
			networkErrorText.setTextColor(Color.WHITE);
		} else {
			messageDao.updateLoadedFlag();
		}

		
		
		
		// The adapter and listeners are attached on every path, including the error paths where
		// the list is hidden.
		MessagesAdapter adapter = new MessagesAdapter(this,
				R.layout.messages_item, messages, null, messageListener);
		messagesList.setAdapter(adapter);

		// The helper supplies the list's scroll listener, and its ScrollAdapterListener gets the
		// same adapter that was just set on the list.
		scrollHelper = new InfiniteScrollHelper(messagesList,
				new ScrollAdapterListener(this, adapter));
		messagesList.setOnScrollListener(scrollHelper.getScrollListener());
		messagesList.setOnTouchListener(new MessagesTouchListener(this));
		messagesList
				.setOnItemClickListener(new MessageItemClickListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.messages);
		getActionBar().setTitle(
				getResources().getString(R.string.messages));
		activity = this;
		context = this;
		Analytics.trackPage("Messages - Home");
		messageDao = MessageDao.getInstance(getApplicationContext());

		AppPrefs p = AppPrefs.getInstance(this);
		// Compares the registration id saved in MessageDao with the one held in AppPrefs.
		if (ErrorMessageFormatter.needsPushRegistration(messageDao.getSavedPushRegistrationId(),
				p.getPushRegistrationId())) {
			// Checks if it is Registered already, otherwise Push registers and
			// then loads the messages
			PushRegistrar.register(createPushCallback(), null);

		} else {
			loadMessages();
		}

		// Assigned after the branch above, so these fields are also set on the registration path,
		// where loadMessages has not run yet.
		messagesList = (ListView) findViewById(R.id.messageslistView);
		networkErrorLayout = (LinearLayout) findViewById(R.id.networkErrorLayout);
		networkErrorText = (TextView) findViewById(R.id.networkErrorTextView);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menumain, menu);
		// The message item uses a custom action view, and messageCountView is kept as the count
		// text inside its frame layout.
		final MenuItem item = menu.findItem(R.id.action_message);
		FrameLayout frameLayout = (FrameLayout) item.getActionView().findViewById(R.id.menu_message_frameLayout);
		messageCountView = (TextView) frameLayout.findViewById(R.id.menu_message_count_textview);
		setMessageCount(item);
		MenuItem itemCam = menu.findItem(R.id.action_camera);
		setCameraIcon(itemCam);
		return true;
	}
	@Override
	public void onPause() {
		super.onPause();
		// Runs on every pause and uses the context stored in onCreate.
		MessagesStore.saveMessages(this, MessageDao.getInstance(context));
	}

}
