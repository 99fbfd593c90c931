/*
 * Drives a web view screen: on first attach it fetches a target URL, stores it, checks login
 * cookies, and then loads that URL or shows login or an error. Page-start and page-finish
 * callbacks from the view are parsed as URIs. A SESSION_EXPIRED response code invalidates tokens
 * and reloads the target, and auth redirects go to WebViewLoginHandler, whose listener callbacks
 * reload the target. Pages on the UID domain hide the toolbar. The url field is shared by all
 * these paths and stays null until requestUrl succeeds.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.net.Uri
import android.util.Log

import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.business.basket.BasketModel
import com.galroza.rewardsapp.business.login.LoginModel
import com.galroza.rewardsapp.business.login.RefreshTokenExpiredException
import com.galroza.rewardsapp.extensions.common.ifNull
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import com.galroza.rewardsapp.network.repositories.cart.BasketRepository
import com.galroza.rewardsapp.preferences.account.AccountPreferences
import com.galroza.rewardsapp.ui.sonywebview.urlprovider.WebViewUrlProvider
import com.galroza.rewardsapp.utils.cookiehandler.AppCookieManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import moxy.InjectViewState

@InjectViewState
class SonyWebViewPresenter(private val urlProvider: WebViewUrlProvider) : BasePresenter<SonyWebView>(),
    WebViewLoginHandler.Listener {

    companion object {
        private const val UID_DOMAIN_PART = "account.sony.com"
    }

    @Inject
    lateinit var accountPreferences: AccountPreferences
    @Inject
    lateinit var basketModel: BasketModel
    @Inject
    lateinit var basketRepository: BasketRepository
    @Inject
    lateinit var loginModel: LoginModel

    /**
     * Set on each finished, non-expired page: true while the host contains UID_DOMAIN_PART. Read
     * by checkUidToHome.
     */
    private var onUIDPage = false

    /**
     * Target page from urlProvider; every reload guarded by let does nothing while this is null.
     */
    private var url: String? = null

    private val loginHandler = WebViewLoginHandler(this)

    init {
        App.modelsComponent.inject(this)
    }

    /**
     * Acts only when the message is exactly "Bad Request" and the global delete-account flag is
     * set: it shows login and resets the flag. Every other basket error is dropped.
     */
    private fun basketError(e: Throwable) {
        if (e.message == "Bad Request" && AppConsts.DELETE_ACCOUNT_CLICKED) {
            viewState.showLogin()
            AppConsts.DELETE_ACCOUNT_CLICKED = false
        }
    }

    // Reloads the target page when the UID flow navigates back to its home page.
    private fun checkUidToHome(uri: Uri) {
        if (onUIDPage && uri.lastPathSegment == "home") {
            url?.let { viewState.loadUrl(it, true) }
        }
    }

    /**
     * Returns true when the responseCode query parameter is SESSION_EXPIRED, after starting token
     * invalidation, so callers skip their own handling. On success the target page reloads; a
     * RefreshTokenExpiredException clears tokens and shows login.
     */
    private fun cookiesExpired(uri: Uri): Boolean {
        return if (uri.getQueryParameter("responseCode") == "SESSION_EXPIRED") {
            disposeOnDestroy(
                loginModel.invalidateTokens()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { url?.let { viewState.loadUrl(it, true) } },
                        ::onCookiesCheckError
                    )
            )
            true
        } else {
            false
        }
    }

    private fun onCookieCheckComplete() {
        viewState.showContent()
        Log.d("URL: ", "$url")
        url?.let { viewState.loadUrl(it) }
    }

    private fun onCookiesCheckError(t: Throwable) {
        if (t is RefreshTokenExpiredException) {
            removeAllTokens()
            viewState.showLogin()
        } else {
            viewState.showError()
        }
    }

    /**
     * Clears web cookies and all account preferences before login is shown.
     */
    private fun removeAllTokens() {
        AppCookieManager.removeCookiesAndSync()
        accountPreferences.clear()
    }

    fun clearCart(basketId: String, productId: String) {
        disposeOnDestroy(
            basketRepository
                .deleteProductFromBasket(basketId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {},
                    { Log.e("SonyWebViewPresenter", "Failed to delete product from basket", it) }
                )
        )
    }

    /**
     * Each basket emission goes to the view; the subscription lives until the presenter is
     * destroyed.
     */
    fun observeBasket() {
        basketModel.getBasket()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    viewState.basketItemId(it)
                },
                {
                    basketError(it)
                }
            )
            .disposeOnDestroy()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        requestUrl()
    }

    override fun onLoginCompleted(response: ApiUserLoggedInResponse) {
        url?.let { viewState.loadUrl(it, true) }
        viewState.showContent()
    }

    override fun onLoginFailed(throwable: Throwable) {
        viewState.showError()
    }

    override fun onLoginStarted() {
        viewState.showLoading()
    }

    /**
     * For example, a finished page whose host contains the UID domain sets onUIDPage to true and
     * hides the toolbar; a null host counts as false.
     */
    fun onPageFinished(url: String) {
        Uri.parse(url)
            .takeIf { it.isHierarchical }
            ?.run {
                if (!cookiesExpired(this)) {
                    onUIDPage = host?.contains(UID_DOMAIN_PART).ifNull(false)
                    viewState.setToolbarVisibility(!onUIDPage)
                }
            }
        // The parameter shadows the field: history is cleared only when the finished page equals
        // the stored target URL exactly.
        if (url == this.url) {
            Log.d("URL: ", "PAGE FINISHED $url")
            viewState.clearHistory()
        }
    }

    override fun onRegistrationCompleted() {
        url?.let { viewState.loadUrl(it, true) }
    }

    /**
     * The expired-session check runs first; auth redirects then go to the login handler, and other
     * URIs are only checked for a UID return to home. Non-hierarchical URIs such as mailto: are
     * ignored.
     */
    fun onUrlLoading(url: String) {
        Uri.parse(url)
            .takeIf { it.isHierarchical }
            ?.run {
                if (!cookiesExpired(this)) {
                    if (loginHandler.isAuthSource(this)) {
                        loginHandler.handleAuthRedirection(this)
                    } else {
                        checkUidToHome(this)
                    }
                }
            }
    }

    /**
     * Saves the URL before the cookie check so onCookieCheckComplete can load it; loading stays
     * shown until success or error.
     */
    fun requestUrl() {
        viewState.showLoading()
        disposeOnDestroy(
            urlProvider.provideUrl()
                .doOnSuccess { url = it }
                .flatMapCompletable { loginModel.isCookiesValid() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    ::onCookieCheckComplete,
                    ::onCookiesCheckError
                )
        )
    }
}
