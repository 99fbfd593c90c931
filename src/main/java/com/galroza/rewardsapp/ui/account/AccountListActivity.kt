/*
 * Shows the account menu and acts as AccountListPresenter's view. The presenter calls bindCard,
 * setCardsErrorState or showCardsButtonsLoading to move the card section between its loaded, error
 * and loading states. It uses the badge, subtitle, toast, overlay and navigation methods for the
 * rest of the screen. Buttons open web-view screens, other activities or the logout confirm
 * dialog. The Actions that intent() puts in the intent are read back in providePresenter and
 * handed to the presenter.
 */
package com.galroza.rewardsapp.ui.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.fragment.app.DialogFragment
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.ActivityMyAccountListBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.ViewSubmissionStatusActivity
import com.galroza.rewardsapp.ui.help.HelpActivity
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.logout.LogoutDialogFragment
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.notifications.NotificationsActivity
import com.galroza.rewardsapp.ui.passes.list.PassesActivity
import com.galroza.rewardsapp.ui.pointsactivity.PointsActivity
import com.galroza.rewardsapp.ui.registeredproducts.RegisteredProductsActivity
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.splash.SplashActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.wishlist.WishListActivity
import com.galroza.rewardsapp.uimodels.profile.CardBrand
import com.galroza.rewardsapp.uimodels.profile.CardUIModel
import com.galroza.rewardsapp.utils.dialogs.ConfirmDialogFragment
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import com.galroza.rewardsapp.utils.resourceIdToString
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * The account menu: card section (loading, error or bound card), links to the account screens and
 * the actions passed in with the "commands" extra.
 */
class AccountListActivity : BaseToolbarActivity(), AccountListView, ConfirmDialogFragment.Listener {

    override val layoutId: Int = R.layout.activity_my_account_list
    /**
     * Serves as the tracked page name and the toolbar title, and is passed as the parent screen to
     * the web views, notifications and wish list opened from here.
     */
    override val sonyScreen: SonyScreen = SonyScreen.ACCOUNT

    /**
     * A getter, because the binding exists only after onCreate inflates it.
     */
    override val toolbar: SonyToolbar
        get() = binding.toolbar

    /**
     * Filled by Moxy through AccountListActivity$$PresentersBinder with the object from
     * providePresenter. The click handlers and setupManageCardAccountButton read it.
     */
    @InjectPresenter
    lateinit var presenter: AccountListPresenter

    private lateinit var binding: ActivityMyAccountListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyAccountListBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
        addBackButton()
        setupBreadCrumbs()
        setupButtons()
    }

    /**
     * Wires each menu button. Most buttons open a WebViewScreen through startWebViewActivity or
     * start another activity. tryAgainButton asks the presenter to load the card info again.
     */
    private fun setupButtons() {
        binding.profileButton.setOnClickListener { startWebViewActivity(WebViewScreen.PROFILE) }
        binding.preferencesButton.setOnClickListener { startWebViewActivity(WebViewScreen.PREFERNCES) }
        binding.linkedAccountsButton.setOnClickListener {
            startActivity(Intent(this, LinkedAccountsActivity::class.java))
        }
        binding.notificationsButton.setOnClickListener {
            startActivity(NotificationsActivity.intent(this, sonyScreen))
        }
        binding.pointsActivityButton.setOnClickListener {
            startActivity(Intent(this, PointsActivity::class.java))
        }
        binding.passesActivityButton.setOnClickListener {
            startActivity(Intent(this, PassesActivity::class.java))
        }
        binding.ordersButton.setOnClickListener { startWebViewActivity(WebViewScreen.ORDERS) }
        binding.wishListButton.setOnClickListener {
            startActivity(WishListActivity.intent(this, sonyScreen))
        }
        binding.referAFriendButton.setOnClickListener { startWebViewActivity(WebViewScreen.REFER_FRIEND) }
        binding.registeredProductsButton.setOnClickListener {
            startActivity(Intent(this, RegisteredProductsActivity::class.java))
        }
        binding.linkCreditCardsButton.setOnClickListener { startWebViewActivity(WebViewScreen.LINK_CREDIT_CARD) }
        binding.creditCardsOffersButton.setOnClickListener { startWebViewActivity(WebViewScreen.CCOFFERS) }
        binding.tryAgainButton.setOnClickListener { presenter.requestCardInfo() }
        binding.bonusPointsButton.setOnClickListener {
            // The three buttons below each set IS_TOTINO_CLICKED before starting their screen, so
            // none of them inherits the value from an earlier tap. Bonus points and my submissions
            // set it to false, and totinos sets it to true.
            AppConsts.IS_TOTINO_CLICKED = false
            startActivity(Intent(this, BonusPointsHomeActivity::class.java))
        }
        binding.totinosButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = true
            startActivity(Intent(this, BonusPointsHomeActivity::class.java))
        }
        binding.mySubmissionsButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = false
            startActivity(Intent(this, ViewSubmissionStatusActivity::class.java))
        }
        binding.helpButton.setOnClickListener {
            // The first name and email are read from the presenter's account preferences when Help
            // is tapped, not when the listener is set.
            startActivity(HelpActivity.intent(
                this,
                presenter.accountPreferences.firstName,
                presenter.accountPreferences.customerEmail
            ))
        }
        binding.termsAndConditionsButton.setOnClickListener { showTermsAndConditionsDialog() }
        binding.privacyPolicyButton.setOnClickListener { showPrivacyPolicy() }
        binding.caPrivacyNotice.setOnClickListener { startWebViewActivity(WebViewScreen.CA_PRIVACYPOLICY) }
        binding.dnsmpInformation.setOnClickListener { startWebViewActivity(WebViewScreen.DNSMPI) }
        binding.dltMyAccount.setOnClickListener {
            // Account deletion passes a fixed address string to the web view instead of a
            // WebViewScreen.
            startActivity(SonyWebViewActivity.intent(
                this,
                sonyScreen,
                "https://www.rewards.example/Account-Deletion?del=init"
            ))
        }
        binding.logoutButton.setOnClickListener { showLogoutDialog() }
    }

    /**
     * Only asks for confirmation. The logout itself starts from onPositiveButtonClick, which this
     * activity receives as the ConfirmDialogFragment.Listener.
     */
    private fun showLogoutDialog() {
        ConfirmDialogFragment.show(supportFragmentManager) {
            title(getString(R.string.logout_dialog_title))
            message(getString(R.string.logout_dialog_message))
            positiveButton(getString(R.string.logout_dialog_positive))
            negativeButton(getString(R.string.cancel))
        }
    }

    /**
     * In this class, the logout question is the only ConfirmDialogFragment shown, so a positive
     * answer here leads to the logout dialog.
     */
    override fun onPositiveButtonClick() {
        LogoutDialogFragment().show(supportFragmentManager, "logout_dialog")
    }

    /**
     * Opens the given web screen with this screen as its parent, then swaps the default animation
     * for the passes slide pair. overridePendingTransition has to come right after startActivity
     * to apply to it.
     */
    private fun startWebViewActivity(screen: WebViewScreen) {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, screen))
        overridePendingTransition(R.anim.passes_translate_in, R.anim.passes_translate_out)
    }

    /**
     * Points the manage button at the card's web screen and shows the presenter's manageCardUrl as
     * its subtitle.
     */
    private fun setupManageCardAccountButton(cardType: WebViewScreen) {
        binding.manageCardAccountButton.setOnClickListener {
            presenter.onManageCardAccountButtonClick(cardType)
        }
        setManageCardButtonSubtitle(presenter.manageCardUrl)
    }

    /**
     * Leaves the loading and error states and lays out the section for the card. With a card, the
     * manage button shows and the link and offers buttons hide; without one, it is the reverse.
     * The rewards header and container show when TOTINO_ENABLED is set, or when PIP_NON_CARD is
     * set or a card is present.
     */
    override fun bindCard(card: CardUIModel) {
        // Calling this before the visibility changes animates them as one layout change inside
        // buttonsContainer.
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        binding.cardsSectionLoading.gone()
        binding.cardInfoErrorGroup.gone()
        binding.creditCardsOffersButton.visibleGone(!card.isPresent)
        binding.linkCreditCardsButton.visibleGone(!card.isPresent)
        binding.manageCardAccountButton.visibleGone(card.isPresent)
        binding.mySubmissionsButton.visible()
        // Hidden first and shown again only by the check below, so each call decides afresh from
        // the card and the switches.
        binding.bonusPointsButton.gone()
        if (KillSwitches.TOTINO_ENABLED) {
            binding.totinosButton.visible()
            binding.rewardsHeaderText.visible()
            binding.rewardsButtonsContainer.visible()
        } else binding.totinosButton.gone()
        // For example, with PIP_NON_CARD off and no card, bonus points stays hidden and the header
        // and container keep whatever the totino check left.
        if (KillSwitches.PIP_NON_CARD || card.isPresent) {
            binding.bonusPointsButton.visible()
            binding.rewardsHeaderText.visible()
            binding.rewardsButtonsContainer.visible()
            if (!card.isPresent) {
                binding.bonusPointsButton.setTitleText(R.string.account_screen_bonus_points_no_card)
            }
        }
        // Matches on apiName, so only the PlayStation and Sony brands wire the manage button; a
        // null brand matches neither.
        when (card.cardBrand?.apiName) {
            CardBrand.PLAYSTATION_CARD.apiName -> setupManageCardAccountButton(WebViewScreen.PLAYSTATION_CARD)
            CardBrand.SONY_CARD.apiName -> setupManageCardAccountButton(WebViewScreen.SONY_CARD)
        }
    }

    override fun setCardsErrorState() {
        // Hides the manage and link buttons and the loading view, and shows the error group.
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        binding.manageCardAccountButton.gone()
        binding.linkCreditCardsButton.gone()
        binding.cardsSectionLoading.gone()
        binding.cardInfoErrorGroup.visible()
    }

    /**
     * Hides all three card buttons and the error group while card info loads. bindCard or
     * setCardsErrorState ends this state.
     */
    override fun showCardsButtonsLoading() {
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        binding.manageCardAccountButton.gone()
        binding.linkCreditCardsButton.gone()
        binding.creditCardsOffersButton.gone()
        binding.cardInfoErrorGroup.gone()
        binding.cardsSectionLoading.visible()
    }

    override fun setManageCardButtonSubtitle(host: String) {
        with(binding.manageCardAccountButton) {
            // A blank or whitespace-only host hides the subtitle. The text is set in either case.
            setSubtitleVisibility(if (host.isNotBlank()) View.VISIBLE else View.GONE)
            setSubtitleText(host)
        }
    }

    override fun setLogoutButtonSubtitle(text: String) {
        binding.logoutButton.setSubtitleText(text)
    }

    override fun bindNotificationsBadge(messageCount: Int) {
        with(binding.notificationsButton) {
            // The count text is set even at 0, but the badge shows only for a positive count. For
            // example, 3 shows "3", while 0 hides the badge.
            setBadgeText(messageCount.toString())
            setBadgeVisibility(if (messageCount > 0) View.VISIBLE else View.GONE)
        }
    }

    override fun showToast(messageResId: Int) {
        showLongToast(messageResId)
    }

    override fun showLoadingOverlay() {
        // showNow adds the dialog at once under TAG, so a later hideOverlayLoading can find it by
        // that tag.
        OverlayLoadingDialogFragment().showNow(supportFragmentManager, OverlayLoadingDialogFragment.TAG)
    }

    /**
     * Dismisses the overlay only if a fragment with that tag exists and is a DialogFragment;
     * otherwise it does nothing.
     */
    override fun hideOverlayLoading() {
        (supportFragmentManager.findFragmentByTag(OverlayLoadingDialogFragment.TAG) as? DialogFragment)?.dismiss()
    }

    override fun showTermsAndConditionsDialog() {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.TERMS_CONDITIONS))
        trackChildState(SonyScreen.TERMS_CONDITIONS)
    }

    override fun showPrivacyPolicy() {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.PRIVACY_POLICY))
        trackChildState(SonyScreen.PRIVACY_POLICY)
    }

    /**
     * Reports a page state built from the tracker's previous state, this screen's name and the
     * child screen's name, the same three-part shape BaseToolbarActivity uses when a parent screen
     * is known. For example: ACCOUNT, then TERMS_CONDITIONS.
     */
    private fun trackChildState(screen: SonyScreen) {
        Tracker.trackCommonState(
            PageState(
                Tracker.previousStateName,
                resourceIdToString(sonyScreen.nameResId),
                resourceIdToString(screen.nameResId)
            )
        )
    }

    /**
     * Starts bonus points home without setting IS_TOTINO_CLICKED, so the flag keeps its last
     * value.
     */
    override fun openPcrScreen() {
        startActivity(Intent(this, BonusPointsHomeActivity::class.java))
    }

    override fun openBrowser(url: Uri) {
        // An implicit view intent, so the system picks the app that handles the URI.
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = url })
    }

    override fun startSplashActivity() {
        startActivity(Intent(this, SplashActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK drops every activity in the current task and
            // starts splash as the only one.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    override fun redirectToLogin() {
        LoginWebViewActivity.start(this)
    }

    /**
     * Reads back the "commands" extra. A missing extra, or one of another type, gives an empty
     * set. The cast is unchecked because the extra returns as a Serializable, so the element types
     * are not verified.
     */
    @Suppress("UNCHECKED_CAST")
    @ProvidePresenter
    fun providePresenter(): AccountListPresenter =
        AccountListPresenter(intent.getSerializableExtra(KEY_ACTIONS) as? Set<Actions> ?: emptySet())

    companion object {
        private const val KEY_ACTIONS = "commands"

        // The vararg goes into a HashSet, which is Serializable and drops duplicates. For example,
        // intent(ctx, OPEN_PCR, OPEN_PCR) stores a set of one, and no actions stores an empty set.
        fun intent(context: Context, vararg actions: Actions): Intent = Intent(context, AccountListActivity::class.java)
            .putExtra(KEY_ACTIONS, HashSet(actions.toList()))
    }

    /**
     * These values travel serialized in the intent; Java serializes enums by name, so renaming a
     * constant changes what providePresenter reads back.
     */
    enum class Actions { SHOW_TERMS_AND_CONDITIONS, SHOW_PRIVACY_POLICY, OPEN_PCR }
}
