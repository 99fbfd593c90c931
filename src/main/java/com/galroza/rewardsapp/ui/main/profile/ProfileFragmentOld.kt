/*
 * Shows the rewards app's account screen. It is a list of buttons that open in-app web pages or
 * other activities, plus a card section whose state the presenter drives. The Moxy presenter is
 * built by providePresenter from the Actions set carried on the host activity's intent. It calls
 * back through the ProfileViewOld methods to switch the card section between loading, error and
 * bound states, update the badge and subtitles, show or hide a loading overlay, and open pages.
 * The binding is inflated in onCreateView and must exist before onViewCreated wires the listeners
 * and before any view callback runs.
 */
package com.galroza.rewardsapp.ui.main.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.DialogFragment
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.states.PageState
import com.galroza.rewardsapp.databinding.FragmentProfileOldBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.base.BaseToolbarFragment
import com.galroza.rewardsapp.ui.bonuspoints.home.BonusPointsHomeActivity
import com.galroza.rewardsapp.ui.bonuspoints.submissionstatus.ViewSubmissionStatusActivity
import com.galroza.rewardsapp.ui.help.HelpActivity
import com.galroza.rewardsapp.ui.linkedaccounts.LinkedAccountsActivity
import com.galroza.rewardsapp.ui.profile.ProfileActivity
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
import com.galroza.rewardsapp.utils.InternalLinksHandler
import com.galroza.rewardsapp.utils.dialogs.ConfirmDialogFragment
import com.galroza.rewardsapp.utils.dialogs.OverlayLoadingDialogFragment
import com.galroza.rewardsapp.utils.fragments.FragmentAnalyticsVisibilityCallback
import com.galroza.rewardsapp.utils.fragments.FragmentVisibilityCallback
import com.galroza.rewardsapp.utils.resourceIdToString
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class ProfileFragmentOld : BaseToolbarFragment(), ProfileViewOld {

    override val layoutId: Int = R.layout.fragment_profile_old
    override val sonyScreen: SonyScreen = SonyScreen.ACCOUNT

    /**
     * Moxy assigns this through the presenters binder, which gets the instance from
     * providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: ProfilePresenterOld

    /**
     * Assigned in onCreateView; as a lateinit, reading it earlier throws.
     */
    private lateinit var binding: FragmentProfileOldBinding
    private lateinit var linksHandler: InternalLinksHandler

    private var visibilityCallback: FragmentVisibilityCallback? = null

    private fun createVisibilityCallback(context: Context) {
        FragmentAnalyticsVisibilityCallback(getString(SonyScreen.ACCOUNT.nameResId))
    }
    /**
     * onAttach runs before onCreateView, so linksHandler already exists when the view is built.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        createVisibilityCallback(context)
        linksHandler = InternalLinksHandler(context, sonyScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentProfileOldBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Every view inflated by this fragment, including the binding in onCreateView, goes through
     * this inflater. It is wrapped in the SR_Default_Light theme, so those views take that theme
     * whatever the host activity's theme is.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.SR_Default_Light))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.initToolbar(mvpDelegate, sonyScreen) {
            onlyPoints()
        }

        // Captures the container's current layout so the next visibility changes in it, such as
        // the first card bind, are animated.
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)

        // Buttons that map to a WebViewScreen go through startWebViewActivity, which adds the
        // slide animation; the others start their activity directly.
        binding.profileButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.PROFILE)
        }

        binding.preferencesButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.PREFERNCES)
        }

        binding.linkedAccountsButton.setOnClickListener {
            startActivity(Intent(context, LinkedAccountsActivity::class.java))
        }

        binding.notificationsButton.setOnClickListener {
            startActivity(Intent(context, NotificationsActivity::class.java))
        }

        binding.pointsActivityButton.setOnClickListener {
            startActivity(Intent(context, PointsActivity::class.java))
        }

        binding.passesActivityButton.setOnClickListener {
            startActivity(Intent(context, PassesActivity::class.java))
        }

        binding.ordersButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.ORDERS)
        }

        binding.wishListButton.setOnClickListener {
            startActivity(Intent(context, WishListActivity::class.java))
        }

        binding.referAFriendButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.REFER_FRIEND)
        }

        binding.registeredProductsButton.setOnClickListener {
            startActivity(Intent(context, RegisteredProductsActivity::class.java))
        }

        binding.linkCreditCardsButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.LINK_CREDIT_CARD)
        }

        binding.creditCardsOffersButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.CCOFFERS)
        }

        // Asks the presenter to load the card info again after the error group has been shown.
        binding.tryAgainButton.setOnClickListener {
            presenter.requestCardInfo()
        }
        // IS_TOTINO_CLICKED is a global flag with last write wins. Each entry point sets it before
        // starting the screen, so a true value left by the totinos button does not carry over
        // here.
        binding.bonusPointsButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = false
            startActivity(Intent(context, BonusPointsHomeActivity::class.java))
        }
        // Opens the same activity as the bonus points button, but with the flag set to true.
        binding.totinosButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = true
            startActivity(Intent(context, BonusPointsHomeActivity::class.java))
        }

        binding.mySubmissionsButton.setOnClickListener {
            AppConsts.IS_TOTINO_CLICKED = false
            startActivity(Intent(context, ViewSubmissionStatusActivity::class.java))
        }

        // The first name and email are read from the presenter's account preferences at click
        // time, not when the view is built.
        binding.helpButton.setOnClickListener {
            startActivity(HelpActivity.intent(
                requireContext(),
                presenter.accountPreferences.firstName,
                presenter.accountPreferences.customerEmail
            ))
        }

        binding.termsAndConditionsButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.TERMS_CONDITIONS)
        }

        binding.privacyPolicyButton.setOnClickListener {
            startWebViewActivity(WebViewScreen.PRIVACY_POLICY)
        }

        binding.caPrivacyNotice.setOnClickListener {
            startWebViewActivity(WebViewScreen.CA_PRIVACYPOLICY)
        }

        binding.dnsmpInformation.setOnClickListener {
            startWebViewActivity(WebViewScreen.DNSMPI)
        }
        // Account deletion opens a fixed URL in the web view rather than a WebViewScreen, and gets
        // none of the transition that startWebViewActivity adds.
        binding.dltMyAccount.setOnClickListener {
            startActivity(
                SonyWebViewActivity.intent(
                    requireContext(),
                    sonyScreen,
                    "https://www.rewards.example/Account-Deletion?del=init"
                )
            )
        }

        binding.logoutButton.setOnClickListener {
            showLogoutDialog()
        }
    }

    /**
     * Shown on the parent fragment manager, with the title, message and button texts taken from
     * string resources.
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
     * overridePendingTransition has to come right after startActivity to apply to that launch. It
     * is skipped when the fragment has no activity.
     */
    private fun startWebViewActivity(screen: WebViewScreen) {
        startActivity(SonyWebViewActivity.intent(requireContext(), screen))
        activity?.overridePendingTransition(R.anim.passes_translate_in, R.anim.passes_translate_out)
    }

    /**
     * Routes clicks to the presenter with the given card screen. The subtitle is then set from
     * presenter.manageCardUrl and is hidden when that value is blank.
     */
    private fun setupManageCardAccountButton(cardType: WebViewScreen) {
        binding.manageCardAccountButton.setOnClickListener {
            presenter.onManageCardAccountButtonClick(cardType)
        }
        setManageCardButtonSubtitle(presenter.manageCardUrl)
    }

    /**
     * Hides the loader and error group, then picks buttons by card.isPresent: without a card, link
     * and offers show and manage is hidden; with a card, the reverse. Bonus points is hidden first
     * and shown again only if PIP_NON_CARD is on or a card exists. The rewards header and
     * container are shown if either that holds or TOTINO_ENABLED is on. For example, with no card
     * and both switches off, the header keeps its previous visibility.
     */
    override fun bindCard(card: CardUIModel) {
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        binding.cardsSectionLoading.gone()
        binding.cardInfoErrorGroup.gone()
        binding.creditCardsOffersButton.visibleGone(!card.isPresent)
        binding.linkCreditCardsButton.visibleGone(!card.isPresent)
        binding.manageCardAccountButton.visibleGone(card.isPresent)
        binding.mySubmissionsButton.visible()
        binding.bonusPointsButton.gone()
        if (KillSwitches.TOTINO_ENABLED) {
            binding.totinosButton.visible()
            binding.rewardsHeaderText.visible()
            binding.rewardsButtonsContainer.visible()
        }
        else binding.totinosButton.gone()
        if ((KillSwitches.PIP_NON_CARD || card.isPresent)) {
            binding.bonusPointsButton.visible()
            binding.rewardsHeaderText.visible()
            binding.rewardsButtonsContainer.visible()
            if (!card.isPresent) {
                binding.bonusPointsButton.setTitleText(R.string.account_screen_bonus_points_no_card)
                // Records the missing card in the shared companion flag, which starts as "true".
                isCardHolder = "false"
            }
        }
        // Only the two listed CardBrand values wire the manage button. Any other brand, or a null
        // one, leaves it with no listener or subtitle from this call.
        when (card.cardBrand?.apiName) {
            CardBrand.PLAYSTATION_CARD.apiName -> setupManageCardAccountButton(WebViewScreen.PLAYSTATION_CARD)
            CardBrand.SONY_CARD.apiName -> setupManageCardAccountButton(WebViewScreen.SONY_CARD)
        }
    }

    /**
     * The offers button keeps whatever visibility it had before; only the manage and link buttons,
     * the loader and the error group change.
     */
    override fun setCardsErrorState() {
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        binding.manageCardAccountButton.gone()
        binding.linkCreditCardsButton.gone()
        binding.cardsSectionLoading.gone()
        binding.cardInfoErrorGroup.visible()
    }

    /**
     * Hides all three card buttons and the error group, so the loader is the only one of these
     * left visible.
     */
    override fun showCardsButtonsLoading() {
        TransitionManager.beginDelayedTransition(binding.buttonsContainer)
        binding.manageCardAccountButton.gone()
        binding.linkCreditCardsButton.gone()
        binding.creditCardsOffersButton.gone()
        binding.cardInfoErrorGroup.gone()
        binding.cardsSectionLoading.visible()
    }

    /**
     * A blank host hides the subtitle, but the text is written either way.
     */
    override fun setManageCardButtonSubtitle(host: String) {
        with(binding.manageCardAccountButton) {
            setSubtitleVisibility(if (host.isNotBlank()) View.VISIBLE else View.GONE)
            setSubtitleText(host)
        }
    }

    /**
     * Looks up the overlay by the same tag that showLoadingOverlay uses. If none is showing, the
     * as? cast yields null and nothing is dismissed.
     */
    override fun hideOverlayLoading() {
        val dialog = parentFragmentManager.findFragmentByTag("overlay_loading_dialog_fragment") as? DialogFragment
        dialog?.dismiss()
    }

    override val toolbar: SonyToolbar get() = binding.toolbar

    override fun redirectToLogin() {
        LoginWebViewActivity.start(requireContext())
    }

    /**
     * The tag must match the one hideOverlayLoading looks up, or this overlay cannot be dismissed.
     */
    override fun showLoadingOverlay() {
        OverlayLoadingDialogFragment().show(parentFragmentManager, "overlay_loading_dialog_fragment")
    }

    override fun showToast(messageResId : Int) {
        showLongToast(messageResId)
    }

    /**
     * Moxy calls this through the binder. A missing activity, intent or extra, or a value that is
     * not a Set, gives an empty set; the cast does not check the element type.
     */
    @ProvidePresenter
    fun providePresenter(): ProfilePresenterOld {
        // The startup actions come from the host's intent (see intent(context, actions)).
        @Suppress("UNCHECKED_CAST")
        return ProfilePresenterOld(activity?.intent?.getSerializableExtra(KEY_ACTIONS) as? Set<Actions> ?: emptySet())
    }

    /**
     * The count is always written to the badge, but the badge shows only when the count is above
     * zero, so 0 hides it.
     */
    override fun bindNotificationsBadge(messageCount : Int) {
        with(binding.notificationsButton) {
            setBadgeText(messageCount.toString())
            setBadgeVisibility(if (messageCount > 0) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Unlike the privacy button, this opens the page with sonyScreen and no slide animation. It
     * then records a PageState built from the tracker's previous state name, the account screen
     * name and the privacy policy screen name.
     */
    override fun showPrivacyPolicy() {
        startActivity(SonyWebViewActivity.intent(requireContext(), sonyScreen, WebViewScreen.PRIVACY_POLICY))
        Tracker.trackCommonState(
            PageState(
                Tracker.previousStateName,
                resourceIdToString(SonyScreen.ACCOUNT.nameResId),
                resourceIdToString(SonyScreen.PRIVACY_POLICY.nameResId)
            )
        )
    }

    /**
     * Despite the name, this opens a web view rather than a dialog, and tracks the page the same
     * way as showPrivacyPolicy.
     */
    override fun showTermsAndConditionsDialog() {
        startActivity(
            SonyWebViewActivity.intent(
                requireContext(),
                sonyScreen,
                WebViewScreen.TERMS_CONDITIONS
            )
        )
        Tracker.trackCommonState(
            PageState(
                Tracker.previousStateName,
                resourceIdToString(SonyScreen.ACCOUNT.nameResId),
                resourceIdToString(SonyScreen.TERMS_CONDITIONS.nameResId)
            )
        )
    }

    /**
     * Leaves IS_TOTINO_CLICKED untouched, so the bonus points screen sees whatever value the last
     * button click left.
     */
    override fun openPcrScreen() {
        startActivity(Intent(context, BonusPointsHomeActivity::class.java))
    }

    /**
     * Hands the URI to whichever app handles ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app does.
     */
    override fun openBrowser(url: Uri) {
        Intent(Intent.ACTION_VIEW).apply {
            data = url
        }.also { startActivity(it) }
    }

    override fun setLogoutButtonSubtitle(text: String) {
        binding.logoutButton.setSubtitleText(text)
    }

    /**
     * CLEAR_TASK together with NEW_TASK removes every activity in the current task and makes the
     * splash screen the new root, so back cannot return here. Nothing happens when context is
     * null.
     */
    fun startSplashActivity() {
        context?.apply {
            val intent = Intent(this, SplashActivity::class.java)
            intent.setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            startActivity(intent)
        }
    }

    companion object {
        /**
         * Shared by intent(context, actions), which writes the extra, and providePresenter, which
         * reads it.
         */
        private const val KEY_ACTIONS = "commands"
        /**
         * One value for all instances for the life of the process; bindCard writes "false" when
         * there is no card.
         */
        var isCardHolder = "true"

        /**
         * The actions are wrapped in a HashSet because it is Serializable and matches the Set that
         * providePresenter reads. Duplicates collapse, so OPEN_PCR passed twice arrives once.
         */
        fun intent(context: Context, vararg actions: Actions): Intent = Intent(context, ProfileActivity::class.java)
            .putExtra(KEY_ACTIONS, HashSet(actions.toList()))

        /**
         * Puts in a screen extra but no KEY_ACTIONS, so providePresenter finds an empty action
         * set.
         */
        fun intent(context: Context, sonyScreen: SonyScreen): Intent = Intent(context, ProfileActivity::class.java)
            .apply {
                BaseToolbarActivity.putScreen(this, sonyScreen)
            }
    }

    enum class Actions { SHOW_TERMS_AND_CONDITIONS, SHOW_PRIVACY_POLICY, OPEN_PCR }
}
