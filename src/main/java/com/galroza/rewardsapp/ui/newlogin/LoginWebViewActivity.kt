/*
 * Hosts the web sign-in page for LoginPresenter. onCreate prepares the shared WebView layout and
 * sends every navigation to the presenter through LoginWebViewClient. The presenter answers with
 * loadUrl, the loading, error and content states, and showMainScreen on success. showMainScreen
 * reads the optional deep link from the starting intent, so the screen must be opened through
 * intent() or start().
 */
package com.galroza.rewardsapp.ui.newlogin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galroza.rewardsapp.App
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.databinding.ActivityWebviewBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.deeplinks.EmptyDeepLink
import com.galroza.rewardsapp.ui.deeplinks.web.WebDeepLinksFactory
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import moxy.presenter.InjectPresenter

/**
 * The site's sign-in page in a WebView; the page's web-to-app redirect signs the member in.
 */
class LoginWebViewActivity : ViewStateToolbarActivity(), LoginView {

    companion object {
        /**
         * Extra that holds the optional Uri to open after sign-in in place of the main screen.
         */
        private const val KEY_DEEP_LINK = "deep_link"

        /**
         * Login starts a new task, so Back cannot return to the screens of a closed session.
         */
        fun intent(context: Context, deepLink: Uri? = null) = Intent(context, LoginWebViewActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // With no deep link, no extra is written, and showMainScreen reads null.
            deepLink?.let { putExtra(KEY_DEEP_LINK, it) }
        }

        /**
         * A null context makes this call do nothing.
         */
        fun start(context: Context?, deepLink: Uri? = null) {
            context?.startActivity(intent(context, deepLink))
        }
    }

    @InjectPresenter
    lateinit var presenter: LoginPresenter

    override val sonyScreen = SonyScreen.LOGIN

    override val layoutId = R.layout.activity_webview

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    /**
     * The base class is given these three views for the loading, error and content states; the
     * content view is the WebView itself.
     */
    override val loadingView: View
        get() = binding.webviewLoadingProgress

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.webview

    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        App.modelsComponent.inject(this)
        binding = ActivityWebviewBinding.inflate(layoutInflater).apply { setContentView(root) }
        // The shared WebView layout also contains a toolbar, a link button and a progress bar, and
        // this screen hides all three.
        binding.toolbar.gone()
        binding.linkMaBtn.gone()
        binding.progressBar.gone()
        // Retry repeats the whole URL request, because the page address may never have arrived.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestUrl() }
        setupWebView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.webview.run {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // CookieManager's accept flag applies to the whole process, so it also holds for other
        // WebViews in the app; the third-party setting applies to this WebView only.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        // From here on, every navigation passes through the presenter before the WebView loads it.
        webViewClient = LoginWebViewClient()
    }

    override fun loadUrl(url: String) {
        binding.webview.loadUrl(url)
    }

    /**
     * Runs once, after sign-in succeeds.
     */
    override fun showMainScreen() {
        val deepLink = intent.getParcelableExtra<Uri>(KEY_DEEP_LINK)
            ?.let { WebDeepLinksFactory(this).create(it, sonyScreen) }
        // An EmptyDeepLink is treated like no link, and the main screen opens.
        if (deepLink == null || deepLink is EmptyDeepLink) {
            startActivity(MainActivity.intent(this))
        } else {
            deepLink.start(this)
        }
        // Both branches finish this activity, so the login page, which started its own task, is
        // removed.
        finish()
    }

    private inner class LoginWebViewClient : WebViewClient() {

        /**
         * Returning true stops the WebView from loading the URL because the app handles the
         * redirect; returning false lets the page load it.
         */
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            presenter.onUrlLoading(request.url.toString())

        /**
         * This String overload sends older Android versions through the same presenter check.
         */
        @Deprecated("Called below API 24")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            presenter.onUrlLoading(url)
    }
}
