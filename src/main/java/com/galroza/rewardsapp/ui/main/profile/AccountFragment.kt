/*
 * Shows the account section of the profile. Each button opens a web screen or the linked accounts
 * activity, and three of them also log an analytics event. The view binding is created in
 * onCreateView and read by the toolbar property, so toolbar must not be read before that call. A
 * shared flag in AppConsts is cleared when the view is created; if the flag is true again when the
 * fragment resumes, the fragment pops the back stack once and clears it.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.FragmentAccountBinding
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.utils.resourceIdToString

class AccountFragment : ProfileBaseFragment() {

    override val layoutId: Int = R.layout.fragment_account
    override val toolbar: SonyToolbar
        get() = binding.toolbar
    private lateinit var binding: FragmentAccountBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (AppConsts.IS_POINTS_CLICKED) {
            try {
                // Any exception from popping is only printed, and the flag is still cleared below,
                // so a failed pop is not retried on the next resume.
                fragmentManager?.popBackStack()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            AppConsts.IS_POINTS_CLICKED = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing the flag here, before the first onResume, means a value set before this view
        // existed cannot trigger the pop.
        AppConsts.IS_POINTS_CLICKED = false
        binding.personalInfo.setOnClickListener {
            startWebViewActivity(WebViewScreen.PROFILE)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_personal_info_app_link.resourceIdToString()))
        }

        binding.preferencesButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.PREFERNCES)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_preferences_app_link.resourceIdToString()))
        }

        binding.linkedAccountsButton.setOnClickListener {
            startActivity(Intent(context, LinkedAccountsActivity::class.java))
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_linked_account_app_link.resourceIdToString()))
        }

        // Unlike the other buttons, this one logs no analytics event.
        binding.referAFriendButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.REFER_FRIEND)
        }
    }

}
