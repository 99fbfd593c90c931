/*
 * Shows which Facebook, Twitter and Movies Anywhere accounts are linked to the member and lets the
 * member change them with switches. Each switch listener starts a link or unlink through
 * LinkedAccountsPresenter; for Facebook and Twitter, the provider's own login runs first. The
 * presenter answers through the LinkedAccountsView methods below, which set the switches, the
 * banner list and the PlayStation row. Every place the code sets a switch goes through
 * setSwitchSilent, so a state pushed by the presenter or by a failed login cannot fire a listener
 * and start another request. The Facebook login result reaches facebookLoginCallback only because
 * onActivityResult forwards it to facebookCallbackManager.
 */
package com.galroza.rewardsapp.ui.linkedaccounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.CallbackManager
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.ActivityLinkedAccountsBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.showLongToast
import com.galroza.rewardsapp.extensions.android.visible
import com.galroza.rewardsapp.extensions.common.format
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.linkedaccounts.listeners.SimpleFacebookLoginCallback
import com.galroza.rewardsapp.ui.main.adapters.LinkedAccountCardsAdapter
import com.galroza.rewardsapp.ui.sonywebview.SonyWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.webview.WebViewActivity
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import moxy.presenter.InjectPresenter

/**
 * The member's linked accounts: Facebook, Twitter and Movies Anywhere switches, the PlayStation
 * row and the linked-account banners.
 */
class LinkedAccountsActivity : ViewStateToolbarActivity(), LinkedAccountsView {

    companion object {
        /**
         * Read permissions requested by loginToFacebook each time the member turns the Facebook
         * switch on.
         */
        private val FACEBOOK_PERMISSIONS = listOf("email", "public_profile")
        /**
         * Pattern bindPsnInfo passes to format for the link date: month, day, then four-digit
         * year.
         */
        private const val PSN_DATE_PATTERN = "MM/dd/yyyy"

        /**
         * The caller passes the screen it is leaving; putScreen stores it in the intent before the
         * activity starts.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen): Intent =
            Intent(context, LinkedAccountsActivity::class.java).apply {
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }
    }

    /**
     * Moxy fills this field through LinkedAccountsActivity$$PresentersBinder. Every listener and
     * callback below calls into it, so none of them may run before Moxy has bound it.
     */
    @InjectPresenter
    lateinit var presenter: LinkedAccountsPresenter

    override val sonyScreen = SonyScreen.LINKED_ACCOUNTS

    override val layoutId = R.layout.activity_linked_accounts

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.loadingView

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.contentGroup

    /**
     * Assigned at the start of onCreate. The view getters above read it, so calling them any
     * earlier throws, because the property is lateinit.
     */
    private lateinit var binding: ActivityLinkedAccountsBinding

    /**
     * One manager per activity instance; it receives the forwarded activity results and routes
     * them to the callback that loginToFacebook registered.
     */
    private val facebookCallbackManager: CallbackManager = CallbackManager.Factory.create()
    /**
     * Built only the first time the Twitter switch is turned on.
     */
    private val twitterAuthClient by lazy { TwitterAuthClient() }
    /**
     * Set when loginToFacebook registers the callback, so onDestroy unregisters only after a
     * registration has happened.
     */
    private var isFacebookCallbackRegistered = false

    /**
     * Runs after the member has already turned the switch on. On success the presenter links the
     * account; on cancel or error, the switch is turned back off silently so the screen does not
     * show a link that never happened.
     */
    private val facebookLoginCallback = object : SimpleFacebookLoginCallback {
        override fun onSuccess(result: LoginResult) {
            presenter.linkFacebookAccount(result)
        }

        override fun onCancel() {
            setFacebookSwitchSilent(false)
        }

        override fun onError(error: FacebookException) {
            setFacebookSwitchSilent(false)
            showToast(R.string.failed_to_link_facebook_account)
        }
    }

    /**
     * Runs only on the member's own taps, because every change made by code detaches it first. On
     * starts the Facebook login; off unlinks at once.
     */
    private val facebookSwitchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        if (checked) {
            loginToFacebook()
        } else {
            presenter.unlinkFacebookAccount()
        }
    }

    private val twitterSwitchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        if (checked) {
            // Opens the Twitter login for this activity. On success the session goes to the
            // presenter; on failure the switch is turned back off and a toast is shown.
            twitterAuthClient.authorize(this, object : Callback<TwitterSession>() {
                override fun success(result: Result<TwitterSession>) {
                    presenter.linkTwitterAccount(result.data)
                }

                override fun failure(exception: TwitterException) {
                    setTwitterSwitchSilent(false)
                    showToast(R.string.failed_to_link_twitter_account)
                }
            })
        } else {
            presenter.unlinkTwitter()
        }
    }

    /**
     * No login runs in the app here. The presenter is expected to answer a link through
     * redirectToMoviesAnywhereLink and an unlink through movesAnywhereUnliked.
     */
    private val moviesAnywhereSwitchListener = CompoundButton.OnCheckedChangeListener { _, checked ->
        if (checked) presenter.linkMoviesAnywhere() else presenter.unlinkMoviesAnywhere()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come first, because the toolbar setup and every listener line below read
        // binding.
        binding = ActivityLinkedAccountsBinding.inflate(layoutInflater).apply { setContentView(root) }
        binding.toolbar.run {
            initToolbar(mvpDelegate, sonyScreen) { onlyPoints() }
            addBackButton()
            setupBreadCrumbs()
        }
        // Try again re-runs only the profile request, whose result arrives in bindProfileInfo.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestProfileInfo() }
        binding.cardButton.setOnClickListener { presenter.onPSNButtonClick() }
        // The layout manager is set here, before bindSectionRecycler supplies an adapter; a
        // RecyclerView with no layout manager shows no items.
        binding.sectionRecycler.layoutManager = LinearLayoutManager(this)
        // The listeners are attached only after inflation, so the checked state taken from the
        // layout cannot trigger a link or unlink.
        binding.facebookSwitch.setOnCheckedChangeListener(facebookSwitchListener)
        binding.twitterSwitch.setOnCheckedChangeListener(twitterSwitchListener)
        binding.moviesAnywhereSwitch.setOnCheckedChangeListener(moviesAnywhereSwitchListener)
    }

    /**
     * Movies Anywhere is linked on a web page, so its status is read again each time the screen
     * comes back.
     */
    override fun onResume() {
        super.onResume()
        presenter.requestLinkStatus()
    }

    override fun onDestroy() {
        // LoginManager is a process-wide singleton, so the callback, which holds this activity, is
        // removed here before the activity is destroyed.
        if (isFacebookCallbackRegistered) LoginManager.getInstance().unregisterCallback(facebookCallbackManager)
        super.onDestroy()
    }

    @Deprecated("The Facebook SDK 8 login result arrives here")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This forwarding is the only path by which the Facebook login result reaches
        // facebookLoginCallback.
        facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun bindProfileInfo(profile: ProfileUIModel) {
        // A non-null facebook or twitter entry counts as linked. The switch is set silently, so
        // showing the state never starts a login.
        setFacebookSwitchSilent(profile.facebook != null)
        setTwitterSwitchSilent(profile.twitter != null)
        bindPsnInfo(profile)
    }

    override fun showPSNWebView() {
        startActivity(SonyWebViewActivity.intent(this, sonyScreen, WebViewScreen.PROFILE))
    }

    override fun showOverlayLoading() {
        binding.loadingView.visible()
    }

    override fun hideOverlayLoading() {
        binding.loadingView.gone()
    }

    override fun setFacebookSwitchChecked(checked: Boolean) {
        setSwitchSilent(binding.facebookSwitch, checked, facebookSwitchListener)
    }

    override fun setFacebookSwitchSilent(checked: Boolean) {
        setSwitchSilent(binding.facebookSwitch, checked, facebookSwitchListener)
    }

    override fun setTwitterSwitch(checked: Boolean) {
        setSwitchSilent(binding.twitterSwitch, checked, twitterSwitchListener)
    }

    override fun setTwitterSwitchSilent(checked: Boolean) {
        setSwitchSilent(binding.twitterSwitch, checked, twitterSwitchListener)
    }

    override fun showToast(messageResId: Int) {
        showLongToast(messageResId)
    }

    /**
     * Each call builds a new adapter, which replaces the previous banner list, and shows again the
     * title and list that hideCards hides.
     */
    override fun bindSectionRecycler(banners: ApiPassCompletionStepsModel) {
        binding.cardsTitle.visible()
        binding.sectionRecycler.visible()
        binding.sectionRecycler.adapter = LinkedAccountCardsAdapter(this, banners)
    }

    override fun hideCards() {
        binding.cardsTitle.gone()
        binding.sectionRecycler.gone()
    }

    override fun setMoviesAnywhereSwitch(linkStatus: ApiLinkStatusModel) {
        // A null active value counts as not linked, because only true turns the switch on.
        setSwitchSilent(binding.moviesAnywhereSwitch, linkStatus.active == true, moviesAnywhereSwitchListener)
    }

    override fun redirectToMoviesAnywhereLink(url: String, moviesAnywhereAuthModel: MoviesAnywhereAuthModel) {
        // The auth code is added directly to the end of the URL with no separator, so the
        // presenter's URL must end where the code belongs. For example, a URL ending in "code="
        // with authCode "x1" opens a URL ending in "code=x1".
        WebViewActivity.start(this, url + moviesAnywhereAuthModel.authCode)
    }

    override fun movesAnywhereUnliked(apiUnlinkMoviesAnywhereModel: ApiUnlinkMoviesAnywhereModel) {
        // Only the switch changes here; nothing in the model is read.
        setSwitchSilent(binding.moviesAnywhereSwitch, false, moviesAnywhereSwitchListener)
    }

    override fun updateSenLinkInfo(profile: ProfileUIModel) {
        // Only the PlayStation row is redrawn; the social switches keep their state.
        bindPsnInfo(profile)
    }

    /**
     * The login result comes back through onActivityResult to the callback registered here.
     */
    private fun loginToFacebook() {
        LoginManager.getInstance().run {
            registerCallback(facebookCallbackManager, facebookLoginCallback)
            isFacebookCallbackRegistered = true
            logInWithReadPermissions(this@LinkedAccountsActivity, FACEBOOK_PERMISSIONS)
        }
    }

    /**
     * The PlayStation row shows the PSN id and the date it was linked, when there is one.
     */
    private fun bindPsnInfo(profile: ProfileUIModel) {
        // Null when there is no link date, so listOfNotNull drops it below.
        val linkDate = profile.psLinkedDate?.format(PSN_DATE_PATTERN)
        // Worked example: psId "player1" with a link date gives "player1 · " followed by the
        // formatted date. With no date it gives "player1", and with neither value it gives an
        // empty subtitle.
        binding.cardButton.setSubtitleText(listOfNotNull(profile.psId, linkDate).joinToString(" · "))
    }

    /**
     * Sets the switch without running its listener, so showing a state never links or unlinks.
     */
    private fun setSwitchSilent(switch: SwitchCompat, checked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
        switch.setOnCheckedChangeListener(null)
        switch.isChecked = checked
        // The listener is attached again from the argument, so each caller must pass the listener
        // that belongs to this switch; otherwise the switch would start another account's link or
        // unlink.
        switch.setOnCheckedChangeListener(listener)
    }
}
