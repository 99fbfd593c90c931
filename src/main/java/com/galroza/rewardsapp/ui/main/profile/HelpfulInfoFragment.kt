/*
 * Shows the help and legal section of the profile. Each button opens a web screen or activity and
 * logs an analytics event, and the logout row asks for confirmation in a dialog. The customer name
 * and email travel in the fragment arguments written by newInstance and are read back on demand
 * through two getters, so the fragment must be created through that factory. The binding is set in
 * onCreateView and backs the toolbar property.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.ContentEvent
import com.galroza.rewardsapp.databinding.FragmentHelpfulInfoBinding
import com.galroza.rewardsapp.ui.help.HelpActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.utils.resourceIdToString
import com.galroza.rewardsapp.utils.dialogs.ConfirmDialogFragment

/**
 * A simple [Fragment] subclass.
 * Use the [HelpfulInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class HelpfulInfoFragment : ProfileBaseFragment() {

    override val layoutId: Int = R.layout.fragment_helpful_info
    override val toolbar: SonyToolbar
        get() = binding.toolbar
    private lateinit var binding: FragmentHelpfulInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHelpfulInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email comes from the arguments set in newInstance, which are restored with the
        // fragment.
        binding.logoutButton.emailText.text = customerEmail
        binding.helpButton.setOnClickListener {
            // Name and email reach the help screen exactly as read from the arguments, so an
            // absent key arrives there as an empty string.
            startActivity(HelpActivity.intent(requireContext(), customerName, customerEmail))
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_help_faq_app_link.resourceIdToString()))
        }

        binding.termsAndConditionsButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.TERMS_CONDITIONS)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_terms_condition_app_link.resourceIdToString()))
        }

        binding.privacyPolicyButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.PRIVACY_POLICY)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_privacy_policy_app_link.resourceIdToString()))
        }

        binding.caPrivacyNotice.setOnClickListener {
            startWebViewActivity(WebViewScreen.CA_PRIVACYPOLICY)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_ca_privacy_notice_app_link.resourceIdToString()))
        }
        binding.dnsmpInformation.setOnClickListener {
            startWebViewActivity(WebViewScreen.DNSMPI)
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_do_not_share_personal_info_app_link.resourceIdToString()))
        }

        binding.dltMyAccount.setOnClickListener {
            // The shared flag is set before the activity starts, and this fragment never resets
            // it.
            AppConsts.DELETE_ACCOUNT_CLICKED = true
            // Unlike the other links, this opens SonyWebViewActivity directly with a fixed address
            // and the inherited sonyScreen value instead of going through startWebViewActivity.
            startActivity(SonyWebViewActivity.intent(requireContext(), sonyScreen, "https://account.example/Account-Deletion?del=init"))
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_delete_account_app_link.resourceIdToString()))
        }

        binding.logoutButton.logoutLayout.setOnClickListener {
            // The event is logged when the dialog is shown, before the user confirms or cancels.
            showLogoutDialog()
            Tracker.trackAdobeEvent(ContentEvent(ContentEvent.ContentCategory.BUTTON, R.string.analytics_log_out_app_link.resourceIdToString()))
        }
    }

    /**
     * Builds the dialog on the parent fragment manager and sets only its text here: the title, the
     * message and the two button labels.
     */
    private fun showLogoutDialog() {
        ConfirmDialogFragment.show(parentFragmentManager) {
            title(getString(R.string.logout_dialog_title))
            message(getString(R.string.logout_dialog_message))
            positiveButton(getString(R.string.logout_dialog_positive))
            negativeButton(getString(R.string.cancel))
        }
    }

    /**
     * requireArguments throws IllegalStateException when the fragment has no arguments; a missing
     * key yields an empty string rather than null.
     */
    private val customerEmail get() = requireArguments().getString(KEY_EMAIL, "")
    private val customerName get() = requireArguments().getString(KEY_NAME, "")

    companion object {
        // The keys are private, so within this code only newInstance writes them.
        private const val KEY_EMAIL = "customer_email"
        private const val KEY_NAME = "customer_name"
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment HelpfulInfoFragment.
         */
        fun newInstance(name: String, email: String): HelpfulInfoFragment {
            // The arguments are assigned inside apply, before the fragment is added anywhere,
            // because a fragment rejects new arguments once its state has been saved.
            return HelpfulInfoFragment().apply {
                arguments = bundleOf(KEY_EMAIL to email, KEY_NAME to name)
            }
        }
    }

}
