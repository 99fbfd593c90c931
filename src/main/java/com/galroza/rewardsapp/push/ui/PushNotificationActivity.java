package com.galroza.rewardsapp.push.ui;

import android.os.Bundle;
import android.widget.ToggleButton;

import com.galroza.rewardsapp.R;
import com.galroza.rewardsapp.base.ui.BaseActivity;
import com.galroza.rewardsapp.common.AppPrefs;
import com.galroza.rewardsapp.common.util.AppUtils;
import com.galroza.rewardsapp.common.util.ErrorMessageFormatter;

/**
 * @description: PushNotificationActivity class file that handles user toggle settings
 * 
 */
public class PushNotificationActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pushnotification);
		getActionBar().setTitle(getResources().getString(R.string.push_notifications));
		AppPrefs prefs = AppPrefs.getInstance(this);
		//Sending Analytics 
		analytics.trackScreen("Push Notification");
		ToggleButton aSwitch = (ToggleButton) findViewById(R.id.pushnotification_togglebutton);

		// The toggle starts from the stored preference, so opening the screen reflects the saved
		// push state rather than the layout default.
		if (prefs.isPushEnabled()) {
			aSwitch.setChecked(true);
		} else {
			aSwitch.setChecked(false);
		}
		// The listener is attached only after setChecked, so the initial state does not fire a
		// change and send a spurious enable or disable.
		aSwitch
				.setOnCheckedChangeListener(new PushToggleListener(this, prefs));
	}

	/**
	 * Handles a change of the push toggle and sends analytics.
	 * 
	 * @param isChecked - new state of the toggle
	 * @param prefs     - current user settings
	 */
	public void updatePushSetting(boolean isChecked, AppPrefs prefs) {
		if (isChecked) {
			// Enabling is only sent when a registration already exists with a non-empty id;
			// otherwise only the "On" event is tracked.
			if (prefs.isPushRegistered() && !prefs.getRegistrationId().isEmpty() ) {
				AppUtils.logDebug(tag, "GCM REG ID checkPlayServices @@@@@@@@@@@@@@@@@@@@@@ delete "+ prefs.getRegistrationId());	
				pushHelper.enable(ErrorMessageFormatter.enableRequest());
			}
			//Sending Analytics 
			analytics.trackEvent("Push Notifications", "Settings", "On");
		} else {
			//Sending Analytics 
			analytics.trackEvent("Push Notifications", "Settings", "Off");
			// Disabling is sent unconditionally, whatever the registration state.
			pushHelper.disable( ErrorMessageFormatter.disableRequest());
		}
	}
}
