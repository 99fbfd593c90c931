/*
 * Shows the app-rating prompt from activity lifecycle callbacks. A timer starts the first time
 * MainActivity starts, and once more than three minutes have passed, any started activity asks
 * AppRate to show the prompt. Activities in RATE_DIALOG_SHOW_ACTIVITIES ask immediately. AppRate
 * decides whether the prompt really appears, and only a shown prompt is tracked. Starting
 * LoginWebViewActivity resets the timer until the next MainActivity start.
 */
package com.galroza.rewardsapp.utils

import android.app.Activity
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.AppRatingEvent
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.discregistered.DiscRegisteredActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.passes.reward.PassRewardActivity
import com.galroza.rewardsapp.ui.ticketupload.ticketuploaded.TicketUploadedActivity
import com.galroza.rewardsapp.utils.listeners.SimpleActivityLifecycleCallbacks
import hotchemi.android.rate.AppRate

internal val RATE_DIALOG_SHOW_ACTIVITIES = arrayOf<Class<out BaseToolbarActivity>>(
        DiscRegisteredActivity::class.java,
        PassRewardActivity::class.java,
        TicketUploadedActivity::class.java)

private const val RATE_DIALOG_SHOW_DELAY = 3 * 60 * 1000   // 3 minutes

class RateAppDialogLifecycleListener : SimpleActivityLifecycleCallbacks {

	/**
	 * -1 marks the timer as not started.
	 */
	private var timeStamp = -1L

	private val isTimeStampInitialized get() = timeStamp != -1L

	private val isRateDialogShowTime: Boolean
		get() = System.currentTimeMillis() - timeStamp > RATE_DIALOG_SHOW_DELAY

	private fun Activity.isShowActivity() = RATE_DIALOG_SHOW_ACTIVITIES.any { it.isInstance(this) }

	override fun onActivityStarted(activity: Activity) {
		if (activity is MainActivity && !isTimeStampInitialized) {
			timeStamp = System.currentTimeMillis()
		}

		// && binds tighter than ||, so a listed activity triggers the check even before the timer
		// starts. An activity started 181 seconds after MainActivity passes it.
		if (isTimeStampInitialized && isRateDialogShowTime || activity.isShowActivity()) {
			val rateDialogShown = AppRate.showRateDialogIfMeetsConditions(activity)
			if (rateDialogShown) {
				Tracker.trackAdobeEvent(
					AppRatingEvent(
						AppRatingEvent.ContentCategory.POPUP,
						resourceIdToString(R.string.app_rating)
					)
				)
			}
		}

		// The reset runs after the check, so the login screen itself can still trigger the prompt.
		if (activity is LoginWebViewActivity) {
			timeStamp = -1L
		}

	}
}
