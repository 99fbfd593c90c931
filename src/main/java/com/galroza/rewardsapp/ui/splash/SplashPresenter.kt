/*
 * Runs the splash screen's start-up checks and decides where the user goes next. On first attach
 * it fetches feature switches, tooltip texts and a minimum-version value at the same time on the
 * IO scheduler. The first two are written into global objects, and the version value goes to the
 * view. When requestNewsFeed is called, its success or failure sets verifyToken. The routing
 * methods later read verifyToken together with loginModel.isLoggedIn, so the feed result has to
 * arrive before checkDeepLink or handleBranchInitialization route the user.
 */
package com.galroza.rewardsapp.ui.splash

import android.net.Uri
import android.os.Handler
import android.os.Looper

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.KillSwitches
import com.galroza.rewardsapp.ToolTips
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.business.branch.BranchTracker
import com.galroza.rewardsapp.business.login.LoginModel
import com.galroza.rewardsapp.network.models.ApiKillSwitchModel
import com.galroza.rewardsapp.network.models.ApiToolTipModel
import com.galroza.rewardsapp.network.repositories.content.ContentRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.main.home.newsfeed.NewsFeedUIModel

import io.branch.referral.BranchError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState
import moxy.MvpPresenter

import org.json.JSONObject

@InjectViewState
class SplashPresenter : MvpPresenter<SplashView>() {

    init {
        // Injection runs in init, so the lateinit fields are set before onFirstViewAttach starts
        // the requests that read them.
        App.modelsComponent.inject(this)
    }

    // Once per presenter: a splash screen recreated with the same presenter keeps its running requests.
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // The three requests start together, and their results can arrive in any order.
        requestKillSwitches()
        requestToolTip()
        requestVersionCode()
    }

    @Inject
    lateinit var utilsRepository: UtilsRepository
    @Inject
    lateinit var contentRepository: ContentRepository
    @Inject
    lateinit var loginModel: LoginModel
    @Inject
    lateinit var branchTracker: BranchTracker
    @Inject
    lateinit var accountPreferences: AccountPreferences

    private var trackerDisposable: Disposable? = null
    /**
     * Becomes true only after the news feed loads with the stored session. It starts false, so
     * routing that happens before any feed result sends the user to login.
     */
    private var verifyToken: Boolean = false
    /**
     * Bound to the main looper so the delayed retry runs on the same thread as the Rx callbacks,
     * and onDestroy can cancel it.
     */
    private val retryHandler = Handler(Looper.getMainLooper())
    /**
     * Limits the expired-token retry to one per presenter.
     */
    private var newsFeedRetried: Boolean = false

    override fun onDestroy() {
        // A null token removes every pending message, so a queued retry cannot call
        // requestNewsFeed after the presenter is destroyed.
        retryHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }


    fun requestKillSwitches() {
        utilsRepository.getKillSwitches()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onKillSwitchReceived(it) }, { this.onKillSwitchRequestFailed(it) })
    }

    private fun onKillSwitchRequestFailed(e: Throwable) {
        // The switches keep their defaults; the start-up goes on without them.
    }

    private fun onKillSwitchReceived(switches: ApiKillSwitchModel) {
        // Each received flag overwrites a global in KillSwitches, so screens opened later read the
        // server values.
        KillSwitches.PIP_NON_CARD = switches.showNonCardMember
        KillSwitches.CHAT_ENABLED = switches.chatEnabled
        KillSwitches.TOTINO_ENABLED = switches.totinosEnabled
        KillSwitches.AUTO_HIDE_FOOTER = switches.autoHideFooter
        KillSwitches.SHOW_LINK = switches.showLinks
    }

    fun requestToolTip() {
        utilsRepository.getToolTip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onToolTipReceived(it) }, { this.onToolTipRequestFailed(it) })
    }

    private fun onToolTipReceived(toolTips: ApiToolTipModel) {
        ToolTips.WISHLIST = toolTips.wishlist
        ToolTips.DEALS_STEALS = toolTips.deals_steals
        ToolTips.PASSES = toolTips.passes
        ToolTips.PHONE_NUMBER = toolTips.phone_number
        ToolTips.ULTIMATE_REWARDS = toolTips.ultimate_rewards
        ToolTips.POINTS_GOAL = toolTips.points_goal
        ToolTips.REGISTER_DISCS = toolTips.register_discs
    }

    private fun onToolTipRequestFailed(e: Throwable) {
        // The tooltips stay unset; the start-up goes on without them.
    }

    fun requestVersionCode() {
        utilsRepository.getWebViewsUrl(WebViewScreen.MINVERSION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onVersionCodeReceived(it) }, { this.onVersionCodeRequestFailed(it) })
    }

    private fun onVersionCodeReceived(versionCode: String) {
        // A body such as "42" becomes 42. A non-numeric body such as "1.2" throws
        // NumberFormatException and becomes 0.
        var versionValue: Int
        try {
            versionValue = versionCode.toInt()
        } catch (e: NumberFormatException) {
            versionValue = 0
        }
        viewState.compareVersion(versionValue)
    }

    private fun onVersionCodeRequestFailed(e: Throwable) {
        // A failed request reports 0, the same value as an unparsable body, so the view gets
        // compareVersion on every outcome.
        viewState.compareVersion(0)
    }

    fun requestNewsFeed() {
        contentRepository.getNewsFeed()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onNewsfeedResponse(it) }, { this.onNewsfeedRequestError(it) })
    }

    private fun onNewsfeedResponse(newsfeed: NewsFeedUIModel) {
        // Success only shows that the token works; the feed content itself is not used here.
        verifyToken = true
        viewState.checkDeepLink()
    }

    private fun onNewsfeedRequestError(e: Throwable) {
        // Only these two exact messages count as an expired token; any other failure sends the
        // user to login. The feed is retried once; a token that still fails goes to login too.
        if (("The provided token has expired." == e.message || "Access Token expired" == e.message) && !newsFeedRetried) {
            // Expired token: request the news feed again after a short delay
            newsFeedRetried = true
            // For example, the first "Access Token expired" sets the flag and retries after 1000
            // ms. If the retry fails the same way, the else branch sets verifyToken to false.
            retryHandler.postDelayed({ requestNewsFeed() }, 1000)
        } else {
            verifyToken = false
            viewState.checkDeepLink()
        }
    }

    private fun trackSourceOfEnrollment(params: JSONObject) {
        // Each call overwrites the stored disposable. Both callbacks are empty, so the tracking
        // outcome never affects navigation.
        trackerDisposable = branchTracker.trackEnrollmentSource(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {})
    }

    fun checkDeepLink(launchedFromHistory: Boolean) {
        // Launches from history skip Branch entirely and route as if there were no link.
        if (!launchedFromHistory) {
            viewState.initBranch()
        } else {
            handleNoDeepLinkCase()
        }
    }

    private fun handleNoDeepLinkCase() {
        if (loginModel.isLoggedIn && verifyToken) {
            viewState.showMainScreen()
        } else {
            viewState.showLogin("")
        }
    }

    private fun handleWebDeepLink(uri: Uri) {
        if (loginModel.isLoggedIn && verifyToken) {
            viewState.startWebDeepLink(uri)
        } else {
            viewState.showLoginAndDeferLink(uri)
        }
    }

    private fun handleBranchDeepLink(params: JSONObject) {
        if (loginModel.isLoggedIn && verifyToken) {
            trackSourceOfEnrollment(params)
            viewState.startBranchDeepLink(params)
        } else {
            // Without a verified session, the enrollment source is saved instead of tracked, and
            // the link is held until login.
            branchTracker.saveSourceOfEnrollment(params)
            viewState.showLoginAndDeferLink(params)
        }
    }

    private fun handleBranchDeepLinkWithFilters(params: JSONObject) {
        // From handleBranchInitialization this is reached only with a non-empty $deeplink_path, so
        // the key is present there.
        if (params.has("\$deeplink_path")) {
            val deepLink = params.getString("\$deeplink_path")
            val uri = Uri.parse(deepLink)
            if (loginModel.isLoggedIn && verifyToken) {
                trackSourceOfEnrollment(params)
                viewState.startBranchDeepLinkWithFilter(uri)
            } else {
                branchTracker.saveSourceOfEnrollment(params)
                viewState.showLoginAndDeferLink(uri)
            }
        }
    }

    fun handleBranchInitialization(uri: Uri?, params: JSONObject, error: BranchError?) {
        val deepLinkPath = if (params.optBoolean("+clicked_branch_link", true)) {
            if (params.has("\$deeplink_path")) {
                params.getString("\$deeplink_path")
            } else ""
        } else ""

        // toString on a null uri gives "null", which never matches, so a null uri only skips this
        // check.
        if (uri.toString().contains("totinos-receipt-upload") || deepLinkPath.contains("totinos-receipt-upload")) {
            AppConsts.IS_TOTINO_CLICKED = true
        }

        if (error == null && params.optBoolean("+clicked_branch_link", false)) {
            if (deepLinkPath.isNotEmpty()) {
                val uriDeepLink = Uri.parse(deepLinkPath)
                val paramValues = uriDeepLink.queryParameterNames
                // For example, "app/deals?category=food" has a query name and takes the filter
                // path with the parsed Uri. "app/deals" has none and goes to handleBranchDeepLink
                // with the full params.
                if (!paramValues.isEmpty()) {
                    handleBranchDeepLinkWithFilters(params)
                } else {
                    handleBranchDeepLink(params)
                }
            } else {
                handleBranchDeepLink(params)
            }
        } else if (uri != null) {
            handleWebDeepLink(uri)
        } else {
            handleNoDeepLinkCase()
        }
    }
}
