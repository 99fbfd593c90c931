/*
 * Shown after joining to confirm that an email was sent. It builds the message from the layout
 * text, the stored user email and a resource suffix. When the intent carries an ErrorMessage
 * extra, it shows that HTML message instead and hides the follow-up hints. Otherwise it registers
 * a ConfirmJoinCallback in PendingRequests and asks ApiClient to send the confirmation. The
 * return-to-login link is wired in onResume.
 */
package com.galroza.rewardsapp.join.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galroza.rewardsapp.Analytics;
import com.galroza.rewardsapp.ApiClient;
import com.galroza.rewardsapp.PendingRequests;
import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.activity.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.join.callback.JoinCallback;

public class JoinConfirmActivity extends BaseActivity {

	AppPrefs session;
	Activity activity;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.join_confirmation);
		TextView textView = (TextView) findViewById(R.id.joinConfirmNoWorriesTextView);

		session = AppPrefs.getInstance(this);
		activity = this;
		getActionBar().hide();
		
		Resources res = getResources();
		String temp = res.getString(R.string.join_send_pwd_reset_intruc2);
		// The layout's existing text is kept as a prefix. The result reads layout text, then the
		// email, then join_send_pwd_reset_intruc2, with no separators added.
		textView.setText(textView.getText() + session.getUserEmail() + temp);

		Bundle b = getIntent().getExtras();
		// An ErrorMessage extra overwrites the composed text completely, and on that path no
		// confirmation request is sent or tracked.
		if (b != null && (b.getString("ErrorMessage") != null)) {

			findViewById(R.id.joinConfirmSomethingTextView).setVisibility(
					View.GONE);
			((LinearLayout) findViewById(R.id.checkInBoxLinearLayout))
					.setPadding(0, 150, 0, 150);

			textView.setText(Html.fromHtml(b.getString("ErrorMessage")));
			findViewById(R.id.joinConfirmDontSeeMailTextView).setVisibility(
					View.INVISIBLE);

		} else {
			// Kept in a static PendingRequests field, so the callback stays reachable outside this
			// activity while the request is in flight.
			PendingRequests.joinCallback = createJoinCallback();
			 ApiClient.sendJoinConfirmation(PendingRequests.joinCallback);
			Analytics.trackPage("Enroll/Login - Confirmation Sent");
		}

	}

	@Override
	public JoinCallback createJoinCallback() {
		return new ConfirmJoinCallback(JoinConfirmActivity.this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.enrollmenu, menu);
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();

		// The listener is attached again on every resume, replacing any earlier one on the same
		// view.
		findViewById(R.id.joinConfirmReturnLoginTextView)
				.setOnClickListener(new ReturnLoginClickListener(this));

	}

}
