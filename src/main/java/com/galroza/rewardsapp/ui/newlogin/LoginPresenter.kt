package com.galroza.rewardsapp.ui.newlogin

import android.net.Uri
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.mvp.BasePresenter
import com.galroza.rewardsapp.network.models.ApiUserLoggedInResponse
import com.galroza.rewardsapp.network.repositories.points.PointsRepository
import com.galroza.rewardsapp.network.repositories.utils.UtilsRepository
import com.galroza.rewardsapp.preferences.account.IdsPreferences
import com.galroza.rewardsapp.ui.sonywebview.WebViewLoginHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState

/**
 * Shows the site's sign-in page and finishes the sign-in in the app when the page redirects
 * web-to-app.
 */
@InjectViewState
class LoginPresenter : BasePresenter<LoginView>(), WebViewLoginHandler.Listener {

    @Inject
    lateinit var utilsRepository: UtilsRepository
    @Inject
    lateinit var idsPreferences: IdsPreferences
    @Inject
    lateinit var pointsRepository: PointsRepository

    private val loginHandler: WebViewLoginHandler

    /**
     * Null until the LOGIN entry of the url list arrives.
     */
    private var url: String? = null

    init {
        // Fills the lateinit repositories and preferences, which must not be read before this.
        App.modelsComponent.inject(this)
        // The presenter is the handler's listener, so sign-in callbacks arrive here.
        loginHandler = WebViewLoginHandler(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Only on first attach, because the presenter outlives the activity and the queued loadUrl
        // is replayed instead of requesting again.
        requestUrl()
    }

    fun requestUrl() {
        viewState.showLoading()
        utilsRepository.getWebViewsUrl(WebViewScreen.LOGIN)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::onUrlReceived) { viewState.showError() }
            .disposeOnDestroy()
    }

    private fun onUrlReceived(url: String) {
        // Kept so a completed registration can reload the sign-in page.
        this.url = url
        viewState.showContent()
        viewState.loadUrl(url)
    }

    /**
     * True when the app takes the page over: a web-to-app redirect of a sign-in or registration.
     */
    fun onUrlLoading(url: String): Boolean {
        val uri = Uri.parse(url)
        // Non-hierarchical URIs such as mailto: never reach the handler and load in the WebView.
        if (uri.isHierarchical && loginHandler.isAuthSource(uri)) {
            loginHandler.handleAuthRedirection(uri)
            // Returning true stops the WebView from loading the redirect itself.
            return true
        }
        return false
    }

    override fun onLoginStarted() {
        viewState.showLoading()
    }

    override fun onLoginCompleted(response: ApiUserLoggedInResponse) {
        viewState.showMainScreen()
    }

    override fun onLoginFailed(throwable: Throwable) {
        viewState.showError()
    }

    /**
     * A new member signs in on the same page after registering.
     */
    override fun onRegistrationCompleted() {
        // If the url has not arrived yet, there is nothing to reload and nothing happens.
        url?.let { viewState.loadUrl(it) }
    }

    override fun onDestroy() {
        // Stops any sign-in still in progress when the presenter goes away.
        loginHandler.cancelAuth()
        super.onDestroy()
    }
}
