/*
 * Shows one site page inside a toolbar screen. The intent carries either a WebViewScreen under
 * KEY_SCREEN or a raw address under KEY_URL, and providePresenter hands that intent to
 * UrlProviderFactory when the presenter is built. The SonyWebView overrides below act on the web
 * view or leave the screen. Page navigation goes through SonyWebViewClient: mailto links become an
 * email chooser, WebViewRedirectsHandler may take a link away from the page, and every other url
 * is reported to the presenter and then loads. Back steps through the page history before it
 * leaves the activity.
 */
package com.galroza.rewardsapp.ui.sonywebview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.galroza.rewardsapp.ui.deeplinks.WebViewRedirectsHandler
import com.galroza.rewardsapp.AppConsts
import com.galroza.rewardsapp.R
import com.galroza.rewardsapp.WebViewScreen
import com.galroza.rewardsapp.databinding.ActivityWebviewBinding
import com.galroza.rewardsapp.extensions.android.gone
import com.galroza.rewardsapp.extensions.android.visibleGone
import com.galroza.rewardsapp.mvp.ViewStateToolbarActivity
import com.galroza.rewardsapp.ui.SonyScreen
import com.galroza.rewardsapp.ui.base.BaseToolbarActivity
import com.galroza.rewardsapp.ui.main.MainActivity
import com.galroza.rewardsapp.ui.newlogin.LoginWebViewActivity
import com.galroza.rewardsapp.ui.views.toolbar.SonyToolbar
import com.galroza.rewardsapp.ui.webview.UrlProviderFactory
import com.galroza.rewardsapp.uimodels.BasketUIModel
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * A page of the rewards site, shown with the member's session cookies.
 */
class SonyWebViewActivity : ViewStateToolbarActivity(), SonyWebView {

    companion object {
        // The extras UrlProviderFactory reads; the parent screen goes under putScreen's own key.
        private const val KEY_SCREEN = "screen"
        private const val KEY_URL = "url"

        /**
         * Builds on the screen-only builder, so the WebViewScreen extra is set the same way, then
         * records the parent screen.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen, webViewScreen: WebViewScreen): Intent =
            intent(context, webViewScreen).apply { BaseToolbarActivity.putScreen(this, parentSonyScreen) }

        /**
         * Puts only a url and no KEY_SCREEN extra; the parent screen is recorded as in the builder
         * above.
         */
        fun intent(context: Context, parentSonyScreen: SonyScreen, url: String): Intent =
            Intent(context, SonyWebViewActivity::class.java).apply {
                putExtra(KEY_URL, url)
                BaseToolbarActivity.putScreen(this, parentSonyScreen)
            }

        /**
         * Records no parent screen; only the WebViewScreen extra is put.
         */
        fun intent(context: Context, webViewScreen: WebViewScreen): Intent =
            Intent(context, SonyWebViewActivity::class.java).putExtra(KEY_SCREEN, webViewScreen)
    }

    @InjectPresenter
    lateinit var presenter: SonyWebViewPresenter

    /**
     * Moxy calls this only when it holds no presenter for this activity, so a recreated activity
     * keeps its presenter and the intent is not read again.
     */
    @ProvidePresenter
    fun providePresenter() = SonyWebViewPresenter(UrlProviderFactory().createUrlProvider(intent))

    override val sonyScreen = SonyScreen.WEBVIEW

    override val layoutId = R.layout.activity_webview

    override val toolbar: SonyToolbar
        get() = binding.toolbar

    override val rootViewGroup: ViewGroup
        get() = binding.root

    override val loadingView: View
        get() = binding.webviewLoadingProgress

    override val errorView: View
        get() = binding.errorView.root

    override val contentView: View
        get() = binding.webview

    /**
     * Set in onCreate; the view getters above read it, so touching them before onCreate runs
     * throws for an uninitialized lateinit.
     */
    private lateinit var binding: ActivityWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewBinding.inflate(layoutInflater).apply { setContentView(root) }
        // The link button and the second progress bar are not used on this screen;
        // webviewLoadingProgress serves as the loading view.
        binding.linkMaBtn.gone()
        binding.progressBar.gone()
        // Try again goes back through the presenter instead of reloading the web view directly.
        binding.errorView.tryAgainButton.setOnClickListener { presenter.requestUrl() }
        setupToolbar()
        setupWebView()
    }

    private fun setupToolbar() = binding.toolbar.run {
        initToolbar(mvpDelegate, sonyScreen) { noNotificationAndPoints() }
        addBackButton()
        setupBreadCrumbs()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() = binding.webview.run {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        // setAcceptCookie applies to the whole process through the CookieManager singleton, while
        // third-party cookies are allowed only for this web view, which is why it is passed in.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(this, true)
        // From here on, every link tap on any page passes through SonyWebViewClient.
        webViewClient = SonyWebViewClient()
    }

    override fun onBackPressed() {
        // Back walks the page history first. After clearHistory has emptied it, back leaves the
        // activity.
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun loadUrl(url: String, clearHistory: Boolean) {
        if (clearHistory) {
            binding.webview.clearHistory()
        }
        binding.webview.loadUrl(url)
    }

    override fun showLogin() {
        // finish drops this screen from the back stack, so back from login does not return to it.
        LoginWebViewActivity.start(this)
        finish()
    }

    override fun shareViaEmail(mailTo: MailTo) {
        // The message/rfc822 type narrows the chooser to mail apps. EXTRA_EMAIL takes an array, so
        // the single to value is wrapped, while cc is put as a plain string.
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(mailTo.to))
            putExtra(Intent.EXTRA_SUBJECT, mailTo.subject)
            putExtra(Intent.EXTRA_TEXT, mailTo.body)
            putExtra(Intent.EXTRA_CC, mailTo.cc)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.app_chooser_title)))
    }

    override fun showCatalogActivity() {
        // Opens MainActivity through its redeem intent and closes this page.
        startActivity(MainActivity.intentRedeem(this))
        finish()
    }

    override fun setToolbarVisibility(visible: Boolean) {
        binding.toolbar.visibleGone(visible)
    }

    override fun clearHistory() {
        binding.webview.clearHistory()
    }

    /**
     * The basket of an account being deleted is emptied line by line.
     */
    override fun basketItemId(itemId: BasketUIModel) {
        // One clearCart call goes to the presenter for each product line, all with the same
        // basketId. With three lines it makes three calls, and an empty productItems makes none.
        itemId.productItems.forEach { presenter.clearCart(itemId.basketId, it.itemId) }
    }

    /**
     * Both shouldOverrideUrlLoading overloads lead to overrideUrlLoading, so the API 24+ callback
     * and the older one behave alike.
     */
    private inner class SonyWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            overrideUrlLoading(request.url.toString())

        @Deprecated("Called below API 24")
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
            overrideUrlLoading(url)

        /**
         * Returning true keeps the web view from loading the url, and false lets it load. The
         * checks run in a fixed order: mailto first, then app redirects. Only a url that neither
         * takes is reported to the presenter. For example, a mailto link with subject=Hi opens the
         * chooser with subject Hi, and the page stays where it was.
         */
        private fun overrideUrlLoading(url: String): Boolean {
            if (MailTo.isMailTo(url)) {
                shareViaEmail(MailTo.parse(url))
                return true
            }
            // A new handler is made for each link. If it handles the uri, the load is cancelled
            // and the presenter hears nothing.
            if (WebViewRedirectsHandler().handle(this@SonyWebViewActivity, Uri.parse(url))) return true
            presenter.onUrlLoading(url)
            return false
        }

        override fun onPageFinished(view: WebView, url: String) {
            // Runs for every finished page, including redirects, and the presenter hears of it
            // before the basket check.
            presenter.onPageFinished(url)
            // After the deletion page the account's basket is read: a "Bad Request" means the
            // account is gone and login opens.
            if (AppConsts.DELETE_ACCOUNT_CLICKED) {
                presenter.observeBasket()
            }
        }
    }
}
