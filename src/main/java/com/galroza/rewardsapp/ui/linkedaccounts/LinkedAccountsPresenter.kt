/*
 * Drives the linked-accounts screen. It loads the user's profile when the view first attaches,
 * then loads the banner cards, and handles linking and unlinking of Facebook, Twitter, Movies
 * Anywhere and PSN. Each server call goes through the injected repositories on the io scheduler
 * and delivers its result on the Android main thread, where a pair of success and error handlers
 * updates the view state. The cached profile is set by the profile response and must exist before
 * the PSN, Facebook-unlink and Twitter-unlink entry points run, because they read it. Social
 * identities gained while linking are kept in fields, so a later unlink in the same session uses
 * them ahead of the profile's copy.
 */
package com.galroza.rewardsapp.ui.linkedaccounts

import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.analytics.Tracker
import com.galroza.rewardsapp.business.analytics.events.SocialShareEvent
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.models.discregistration.ApiLinkStatusModel
import com.galroza.rewardsapp.network.models.discregistration.ApiUnlinkMoviesAnywhereModel
import com.galroza.rewardsapp.network.models.discregistration.MoviesAnywhereAuthModel
import com.galroza.rewardsapp.network.models.passes.ApiPassCompletionStepsModel
import com.galroza.rewardsapp.network.repositories.profile.ProfileRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.uimodels.profile.FacebookUIModel
import com.galroza.rewardsapp.uimodels.profile.ProfileUIModel
import com.galroza.rewardsapp.uimodels.profile.TwitterUIModel
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import okhttp3.ResponseBody
import org.json.JSONObject

@InjectViewState
class LinkedAccountsPresenter : BasePresenter<LinkedAccountsView>() {
    @Inject
    lateinit var profileRep: ProfileRepository
    @Inject
    lateinit var utilsRepository: UtilsRepository
    @Inject
    lateinit var accountPref: AccountPreferences

    /**
     * Comma-separated Graph API field list, sent under facebookFieldsKey in linkFacebookAccount;
     * the returned JSON is what FacebookUIModel.map receives.
     */
    private val facebookFields = "id,first_name,last_name,email"
    private val facebookFieldsKey = "fields"
    /**
     * Set only after a successful Twitter link here and cleared after a successful unlink;
     * unlinkTwitter prefers it over profile.twitter.
     */
    private var twitterUser: TwitterUIModel? = null
    /**
     * Set from the Graph response before the server link call is made, so it stays set even if
     * that call fails; it is cleared only on a successful unlink.
     */
    private var facebookUser: FacebookUIModel? = null
    /**
     * Movies Anywhere redirect prefix: for a server URL u it becomes u + "?authCode=". It must be
     * assigned before onMoviesAnywhereAuthTokenReceived runs, which reads it with !!.
     */
    private var mMALink: String? = null
    /**
     * Reading this before onProfileResponse or onSenLinkUpdated assigns it throws
     * UninitializedPropertyAccessException, so PSN clicks and unlinks need a loaded profile.
     */
    private lateinit var profile: ProfileUIModel

    /**
     * Injection runs at construction, so the repositories and preferences are ready before
     * onFirstViewAttach starts the first request.
     */
    init {
        App.modelsComponent.inject(this)
    }

    fun onBannersInfoError(t: Throwable) {
        viewState.showContent()
        viewState.hideCards()
    }

    fun onBannersInfoReceived(bannersInfo: ApiPassCompletionStepsModel) {
        viewState.showContent()
        // A null items list means there are no cards to show, so the card area is hidden instead
        // of bound.
        if (bannersInfo.items != null) {
            viewState.bindSectionRecycler(bannersInfo)
            viewState.showContent()
        } else {
            viewState.hideCards()
        }
    }

    fun onFacebookAccountUnlinkError(t: Throwable) {
        viewState.hideOverlayLoading()
        // The unlink failed and the account is still linked, so the switch is put back to on
        // through the silent setter.
        viewState.setFacebookSwitchSilent(true)
        viewState.showToast(R.string.failed_to_unlink_facebook_account)
    }

    fun onFacebookAccountUnlinked(response: ResponseBody) {
        facebookUser = null
        // Ends the Facebook SDK login on the device as well as the server-side link.
        LoginManager.getInstance().logOut()
        viewState.hideOverlayLoading()
    }

    private fun onFacebookDataResponse(accessToken: AccessToken, model: JSONObject?, response: GraphResponse?) {
        // A null response also counts as success, since response?.error is then null; a null
        // JSONObject is passed to the mapper unchanged.
        if (response?.error == null) {
            facebookUser = FacebookUIModel.map(accessToken.token, model)
            makeLinkAccountRequest(facebookUser!!)
        } else {
            viewState.setFacebookSwitchChecked(false)
            viewState.showToast(R.string.failed_to_link_facebook_account)
        }
    }

    fun onFailedToLinkFBAccount(t: Throwable) {
        viewState.hideOverlayLoading()
        viewState.setFacebookSwitchChecked(false)
        viewState.showToast(R.string.failed_to_link_facebook_account)
    }

    fun onLinkStatusError(t: Throwable) {
        viewState.showContent()
        viewState.hideCards()
    }

    fun onLinkStatusReceived(linkStatus: ApiLinkStatusModel) {
        // A null active flag is treated as no usable status, so the cards are hidden.
        if (linkStatus.active != null) {
            viewState.setMoviesAnywhereSwitch(linkStatus)
            viewState.showContent()
        } else {
            viewState.hideCards()
        }
    }

    fun onMoviesAnywhereAuthTokenError(t: Throwable) {
        viewState.showContent()
        viewState.hideCards()
    }

    fun onMoviesAnywhereAuthTokenReceived(moviesAnywhereAuthModel: MoviesAnywhereAuthModel?) {
        // The link-status change is recorded before the null check, so it is recorded even when
        // the model is null.
        accountPref.linkStatusChanged()
        viewState.showContent()
        if (moviesAnywhereAuthModel != null) {
            // Safe to dereference only because onMoviesAnywhereLinkReceived assigns mMALink before
            // it starts the request that leads here.
            viewState.redirectToMoviesAnywhereLink(mMALink!!, moviesAnywhereAuthModel)
            viewState.showContent()
        } else {
            viewState.hideCards()
        }
    }

    fun onMoviesAnywhereLinkFailed(t: Throwable) {
        viewState.showContent()
        viewState.hideCards()
    }

    fun onMoviesAnywhereLinkReceived(url: String) {
        // Example: a URL u becomes u?authCode=, and the view appends the auth code from the token
        // model when it redirects.
        mMALink = url + "?authCode="
        val disposable = profileRep
                .linkMoviesAnywhere()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onMoviesAnywhereAuthTokenReceived, ::onMoviesAnywhereAuthTokenError)
        disposeOnDestroy(disposable)
    }

    fun onMoviesAnywhereUnlinkError(t: Throwable) {
        viewState.showContent()
        viewState.hideCards()
    }

    fun onMoviesAnywhereUnlinked(apiUnlinkMoviesAnywhereModel: ApiUnlinkMoviesAnywhereModel?) {
        accountPref.linkStatusChanged()
        viewState.showContent()
        if (apiUnlinkMoviesAnywhereModel != null) {
            viewState.movesAnywhereUnliked(apiUnlinkMoviesAnywhereModel)
            viewState.showContent()
        } else {
            viewState.hideCards()
        }
    }

    fun onProfileRequestFailed(t: Throwable) {
        viewState.showError()
    }

    /**
     * Banners are requested only after a profile loads successfully, so a failed profile load
     * shows the error state and no cards.
     */
    fun onProfileResponse(profile: ProfileUIModel) {
        this.profile = profile
        viewState.bindProfileInfo(profile)
        requestBannersInfo()
    }

    fun onSenLinkUpdateError(t: Throwable) {
        viewState.hideOverlayLoading()
        viewState.showToast(R.string.linked_accounts_failed_to_update_profile)
    }

    fun onSenLinkUpdated(profile: ProfileUIModel) {
        // The returned profile replaces the cached one, so a later onPSNButtonClick sees the new
        // link date and does nothing.
        this.profile = profile
        viewState.hideOverlayLoading()
        viewState.updateSenLinkInfo(profile)
    }

    fun onSuccessfulFacebookAccountLink(response: ResponseBody) {
        Tracker.trackAdobeEvent(SocialShareEvent(
                platform = SocialShareEvent.Platform.FACEBOOK,
                action = SocialShareEvent.Action.BOND))
        viewState.hideOverlayLoading()
    }

    fun onTwitterLinkError(t: Throwable) {
        viewState.hideOverlayLoading()
        viewState.setTwitterSwitch(false)
        viewState.showToast(R.string.failed_to_link_twitter_account)
    }

    /**
     * The session comes from linkTwitterAccount through a closure, because the server response
     * body is ignored.
     */
    private fun onTwitterLinked(session: TwitterSession) {
        Tracker.trackAdobeEvent(SocialShareEvent(
                platform = SocialShareEvent.Platform.TWITTER,
                action = SocialShareEvent.Action.BOND))
        twitterUser = TwitterUIModel.map(session)
        viewState.hideOverlayLoading()
    }

    fun onTwitterUnlinked(response: ResponseBody) {
        twitterUser = null
        // Clears the Twitter SDK's active session alongside the server-side unlink.
        TwitterCore.getInstance().sessionManager.clearActiveSession()
        viewState.hideOverlayLoading()
    }

    fun onTwitterUnlinkedError(t: Throwable) {
        viewState.hideOverlayLoading()
        viewState.setTwitterSwitchSilent(true)
        viewState.showToast(R.string.failed_to_unlink_twitter_account)
    }

    /**
     * First step of Movies Anywhere linking: it fetches the MALINK web-view URL, and success
     * continues in onMoviesAnywhereLinkReceived, which then requests the auth token.
     */
    private fun getMALink() {
        val disposable = utilsRepository
                .getWebViewsUrl(WebViewScreen.MALINK)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onMoviesAnywhereLinkReceived, ::onMoviesAnywhereLinkFailed)
        disposeOnDestroy(disposable)
    }

    private fun makeLinkAccountRequest(user: FacebookUIModel) {
        val disposable = profileRep
                .linkFacebook(user.email, user.firstName, user.lastName, user.id, user.accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSuccessfulFacebookAccountLink, ::onFailedToLinkFBAccount)
        disposeOnDestroy(disposable)
    }

    private fun makeUnlinkTwitterRequest(twitter: TwitterUIModel) {
        viewState.showOverlayLoading()
        val disposable = profileRep
                .unlinkTwitter(twitter.userId, twitter.screenName, twitter.oauthToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onTwitterUnlinked, ::onTwitterUnlinkedError)
        disposeOnDestroy(disposable)
    }

    private fun makeUnlinkUserProfileRequest(user: FacebookUIModel) {
        viewState.showOverlayLoading()
        val disposable = profileRep
                .unlinkFacebook(user.email, user.firstName, user.lastName, user.id, user.accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onFacebookAccountUnlinked, ::onFacebookAccountUnlinkError)
        disposeOnDestroy(disposable)
    }

    private fun updateSenLinkDate() {
        viewState.showOverlayLoading()
        val disposable = profileRep
                .updateSenLinkDate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onSenLinkUpdated, ::onSenLinkUpdateError)
        disposeOnDestroy(disposable)
    }

    /**
     * Fetches the logged-in Facebook user's fields with a Graph me request before the server link.
     * The overlay shown here is hidden by the link call's handlers, or stays up if the Graph
     * response has an error.
     */
    fun linkFacebookAccount(result: LoginResult) {
        viewState.showOverlayLoading()
        val request = GraphRequest.newMeRequest(
                result.accessToken,
                { jsonObject, response ->
                    onFacebookDataResponse(result.accessToken, jsonObject, response)
                })
        val parameters = Bundle()
        parameters.putString(facebookFieldsKey, facebookFields)
        request.parameters = parameters
        request.executeAsync()
    }

    fun linkMoviesAnywhere() {
        getMALink()
    }

    fun linkTwitterAccount(session: TwitterSession) {
        viewState.showOverlayLoading()
        val disposable = profileRep
                .linkTwitter(session.userId.toString(), session.userName, session.authToken.token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ onTwitterLinked(session) }, ::onTwitterLinkError)
        disposeOnDestroy(disposable)
    }

    /**
     * Moxy calls this once, when the first view attaches, so the profile is requested once per
     * presenter and not on every reattach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestProfileInfo()
    }

    /**
     * Three cases: with no PSN id the web view opens; with an id but no link date the date is
     * updated; with both set nothing happens.
     */
    fun onPSNButtonClick() {
        if (profile.psId == null) {
            viewState.showPSNWebView()
        } else if (profile.psId != null && profile.psLinkedDate == null) {
            // PSN account is linked but has no link date yet
            updateSenLinkDate()
        }
    }

    fun requestBannersInfo() {
        val disposable = profileRep.getLinkedAccountBanners().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannersInfoReceived, this::onBannersInfoError)
        disposeOnDestroy(disposable)
    }

    /**
     * The result goes to onLinkStatusReceived, which sets the Movies Anywhere switch or hides the
     * cards.
     */
    fun requestLinkStatus() {
        val disposable = profileRep.getLinkStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onLinkStatusReceived, ::onLinkStatusError)
        disposeOnDestroy(disposable)
    }

    fun requestProfileInfo() {
        viewState.showLoading()
        val disposable = profileRep.getProfile()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onProfileResponse, ::onProfileRequestFailed)
        disposeOnDestroy(disposable)
    }

    fun unlinkFacebookAccount() {
        // Prefers the user cached in this session over the profile's copy; if both are null, no
        // request is sent and no overlay is shown.
        val user = facebookUser ?: profile.facebook

        if (user != null) {
            makeUnlinkUserProfileRequest(user)
        }
    }

    fun unlinkMoviesAnywhere() {
        val disposable = profileRep
                .unlinkMoviesAnywhere()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::onMoviesAnywhereUnlinked, ::onMoviesAnywhereUnlinkError)
        disposeOnDestroy(disposable)
    }

    fun unlinkTwitter() {
        // Same fallback as the Facebook case: the cached session user first, then profile.twitter,
        // and nothing happens if both are null.
        val twitter = this.twitterUser ?: profile.twitter

        if (twitter != null) {
            makeUnlinkTwitterRequest(twitter)
        }
    }
}
