/*
 * Help entry screen with three actions: the FAQ list, the contact-us page and a chat link. The
 * contact and chat URLs are built on each tap from a string resource plus the name and email
 * extras, which only the three-argument intent factory sets. The chat link adds chat=true to the
 * same URL and is hidden when KillSwitches.CHAT_ENABLED is false.
 */
package com.galroza.rewardsapp.ui.help

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityHelpBinding
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.faqdetails.FaqDetailsActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.webview.WebViewActivity

/**
 * Help and FAQ: the FAQ list, the contact-us page (filled in with the member's name and email)
 * and, while the chat kill switch allows it, the chat.
 */
class HelpActivity : BaseToolbarActivity() {

    companion object {
        /**
         * KEY_ values name intent extras, while PARAM_ values name query parameters added to the
         * contact URL.
         */
        private const val KEY_FIRST_NAME = "first_name"
        private const val KEY_EMAIL = "email"
        private const val PARAM_FIRST_NAME = "firstName"
        private const val PARAM_EMAIL = "email"
        private const val PARAM_CHAT = "chat"

        fun intent(context: Context): Intent = Intent(context, HelpActivity::class.java)

        /**
         * Stores the parent screen for the toolbar breadcrumbs.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            intent(context).apply { BaseToolbarActivity.putScreen(this, parentSonyScreen) }

        /**
         * This variant sets no parent screen; it carries only the name and email used to fill in
         * the contact URL.
         */
        fun intent(context: Context, firstName: String, email: String): Intent =
            intent(context).putExtra(KEY_FIRST_NAME, firstName).putExtra(KEY_EMAIL, email)
    }

    override val sonyScreen = SonyScreen.HELP

    override val layoutId = R.layout.activity_help

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    private lateinit var binding: ActivityHelpBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { noNotificationAndPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // This screen is passed on as the FAQ list's parent.
        binding.showFaqButton.setOnClickListener { startActivity(FaqDetailsActivity.intent(this, sonyScreen)) }
        binding.contactUsLabel.setOnClickListener { WebViewActivity.start(this, contactUsUrl().toString()) }
        // Visibility is decided once, in onCreate, from the kill switch value at that time.
        binding.chatWithUsLabel.visibleGone(KillSwitches.CHAT_ENABLED)
        binding.chatWithUsLabel.setOnClickListener {
            // Adds chat=true after the name and email parameters, so the chat link is the same
            // contact URL with that one parameter added.
            WebViewActivity.start(this, contactUsUrl().buildUpon().appendQueryParameter(PARAM_CHAT, "true").build().toString())
        }
    }

    /**
     * The contact-us page, with the name and email the member opened help with, when known.
     */
    private fun contactUsUrl(): Uri = Uri.parse(getString(R.string.webpage_contact)).buildUpon().apply {
        // Missing or blank values are skipped; for example, an empty first name adds no firstName
        // parameter. Uri.Builder encodes the values it appends.
        intent.getStringExtra(KEY_FIRST_NAME)?.takeIf { it.isNotBlank() }?.let { appendQueryParameter(PARAM_FIRST_NAME, it) }
        intent.getStringExtra(KEY_EMAIL)?.takeIf { it.isNotBlank() }?.let { appendQueryParameter(PARAM_EMAIL, it) }
    }.build()
}
